/*
 * Binds a list of access-log entries to tappable name rows and passes the tapped entry to a
 * listener. The list holds plain Objects, each cast to AccessControlLogDto when bound. setData
 * swaps both list and listener without notifying the view, so the caller triggers the refresh.
 */
package com.zalribex.ismygym.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.databinding.RowManagerRowBinding;
import com.zalribex.ismygym.dto.AccessControlLogDto;
import com.zalribex.ismygym.interfaces.AccessControlLogListener;

import java.util.List;

/**
 * Members inside the centre, one row per access log, in the access-control drawer.
 */
public class AccessControlAdapter extends RecyclerView.Adapter<AccessControlAdapter.LogViewHolder> {

    private final Context context;
    /**
     * Held by reference, so changes the caller makes to the list show on the next bind.
     */
    private List<Object> data;
    private AccessControlLogListener listener;

    public AccessControlAdapter(Context context, List<Object> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<Object> data, AccessControlLogListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the constructor's context, not the parent's.
        return new LogViewHolder(RowManagerRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {
        final AccessControlLogDto log = (AccessControlLogDto) data.get(position);
        holder.binding.textName.setText(log.getName());
        // No listener until setData gives one; a tap before that does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAccessControlLogClicked(log);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current list, the one last given through the constructor or setData.
        return data.size();
    }

    static class LogViewHolder extends RecyclerView.ViewHolder {
        final RowManagerRowBinding binding;

        LogViewHolder(RowManagerRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
