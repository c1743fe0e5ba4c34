/*
 * Shows the manager menu from a JSONArray as two row types, headings and options, chosen per entry
 * by whether it has a non-empty url. Options pass their whole JSON object to the listener given
 * through setData; headings get no click handler. setData replaces the array and listener without
 * notifying, so the caller refreshes the view.
 */
package com.zalribex.ismygym.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.databinding.RowManagerRowBinding;
import com.zalribex.ismygym.databinding.RowManagerSectionBinding;
import com.zalribex.ismygym.interfaces.ManagerSectionListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manager menu. Each entry of the array is an object with a "titulo"; an entry with a "url" is an
 * option that can be tapped, one without it heads the options that follow.
 */
public class ManagerAdapter extends RecyclerView.Adapter<ManagerAdapter.EntryViewHolder> {

    private static final int TYPE_SECTION = 0;
    private static final int TYPE_OPTION = 1;

    private final Context context;
    private JSONArray items;
    private ManagerSectionListener listener;

    public ManagerAdapter(Context context, JSONArray items) {
        this.context = context;
        this.items = items;
    }

    public void setData(JSONArray items, ManagerSectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // optString returns an empty string for a missing url, so missing and empty urls both give
        // a heading: {"titulo":"A"} is a heading, and the same entry with a url is an option.
        return TextUtils.isEmpty(items.optJSONObject(position).optString("url")) ? TYPE_SECTION : TYPE_OPTION;
    }

    @NonNull
    @Override
    public EntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_SECTION) {
            RowManagerSectionBinding binding = RowManagerSectionBinding.inflate(inflater, parent, false);
            // Both holders keep only the title TextView, so binding treats the two layouts alike.
            return new EntryViewHolder(binding.getRoot(), binding.textTitle);
        }
        RowManagerRowBinding binding = RowManagerRowBinding.inflate(inflater, parent, false);
        return new EntryViewHolder(binding.getRoot(), binding.textName);
    }

    @Override
    public void onBindViewHolder(@NonNull EntryViewHolder holder, int position) {
        final JSONObject entry = items.optJSONObject(position);
        holder.text.setText(entry.optString("titulo"));
        // Holders are pooled by view type, so an option holder is only reused for another option
        // and its click handler is replaced on each bind.
        if (getItemViewType(position) == TYPE_OPTION) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onManagerSectionClicked(entry);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, headings included.
        return items.length();
    }

    static class EntryViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        EntryViewHolder(View itemView, TextView text) {
            super(itemView);
            this.text = text;
        }
    }
}
