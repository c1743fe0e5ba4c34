/*
 * Shows a titled list of entries inside a secondary-background layout. Each constructor keeps the
 * context and an AQuery bound to this view. onFinishInflate writes the title with a count of zero
 * and builds the RecyclerView, with a LinearLayoutManager and an AccessControlAdapter over an
 * empty LinkedList. setData then swaps in the caller's list and listener, rewrites the count in
 * the title and refreshes the adapter.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.adapter.AccessControlAdapter;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundLinearLayout;
import com.zalribex.ismygym.interfaces.AccessControlLogListener;
import com.zalribex.ismygym.utils.AppUtils;

import java.util.LinkedList;
import java.util.List;

public class AccessControlManager extends IMGSecondaryBackgroundLinearLayout {

    private Context mContext;
    private AQuery aq;
    private AccessControlAdapter mAdapter;
    private RecyclerView mRecyclerView;

    private List<Object> mData;

    public AccessControlManager(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AccessControlManager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AccessControlManager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AccessControlManager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            // Skipped in the layout editor. The text AppUtils.getString returns for socios_dentro
            // is used as a format pattern and filled with the count, which stays 0 until setData
            // supplies a list.
            aq.id(R.id.textMenuTitle).text(String.format(AppUtils.getString("socios_dentro"), 0));
            // setup RecyclerViews
            setupRecyclerView();
        }
    }

    private void setupRecyclerView() {
        mData = new LinkedList<>();
        mRecyclerView = findViewById(R.id.recyclerView);
        // The adapter starts out with this empty list, so the RecyclerView can draw with no rows
        // before any data arrives.
        mAdapter = new AccessControlAdapter(mContext, mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void init(Context context) {
        mContext = context;
        aq = new AQuery(this);
    }

    /**
     * Must run after inflation, since mAdapter and the title are set up in onFinishInflate. The
     * list must be non-null because its size goes into the title: a list of 3 entries fills the
     * pattern with 3.
     */
    public void setData(List<Object> data, AccessControlLogListener logListener) {
        mData = data;
        aq.id(R.id.textMenuTitle).text(String.format(AppUtils.getString("socios_dentro"), mData.size()));
        mAdapter.setData(mData, logListener);
        mAdapter.notifyDataSetChanged();
    }
}
