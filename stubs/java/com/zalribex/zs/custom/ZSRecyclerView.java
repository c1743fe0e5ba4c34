// Stand-in for the maker's library com.zalribex.zs (not available): ZSRecyclerView, written from its callers.
package com.zalribex.zs.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;

import java.util.List;

/**
 * A vertical RecyclerView over getData() inside a SwipeRefreshLayout, which it puts into
 * getRelativeLayoutWrapper() on the first notifyDataSetChanged(). It is no view itself, so the
 * methods of a subclass written inside an activity (findViewById…) are the activity's. An empty
 * list shows the _row_no_results row once setShowNoResultCell(true); binding the last item asks
 * for the next page until isLastPage.
 */
public abstract class ZSRecyclerView<T> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_NO_RESULT = 1;

    private final Context context;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private boolean showNoResultCell = false;

    public ZSRecyclerView(Context context) {
        this.context = context;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh(swipeRefreshLayout));
    }

    public abstract List<T> getData();

    public abstract ViewGroup getRelativeLayoutWrapper();

    public abstract void onBindView(ZSViewHolder holder, T data);

    public abstract void onBindNoResultCell(ZSViewHolder holder);

    public abstract boolean isLastPage(T lastItem, int itemCount);

    public abstract void loadNextPage(T lastItem, int itemCount);

    public abstract void onSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout);

    public abstract void onItemClicked(T item, int position);

    /**
     * Creates the holder of an item row; a list with items overrides it.
     */
    public ZSViewHolder<T> onCreateItemViewHolder(ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " must override onCreateItemViewHolder");
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setShowNoResultCell(boolean showNoResultCell) {
        this.showNoResultCell = showNoResultCell;
    }

    public void notifyDataSetChanged() {
        if (swipeRefreshLayout.getParent() == null && getRelativeLayoutWrapper() != null) {
            getRelativeLayoutWrapper().addView(swipeRefreshLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }

    private int dataSize() {
        List<T> data = getData();
        return data == null ? 0 : data.size();
    }

    private boolean isShowingNoResult() {
        return showNoResultCell && dataSize() == 0;
    }

    private final RecyclerView.Adapter<ZSViewHolder> adapter = new RecyclerView.Adapter<ZSViewHolder>() {
        @Override
        public int getItemCount() {
            return isShowingNoResult() ? 1 : dataSize();
        }

        @Override
        public int getItemViewType(int position) {
            return isShowingNoResult() ? TYPE_NO_RESULT : TYPE_ITEM;
        }

        @NonNull
        @Override
        public ZSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                return onCreateItemViewHolder(parent);
            }
            View row = LayoutInflater.from(context).inflate(R.layout._row_no_results, parent, false);
            return new ZSViewHolder<T>(row, context) {
                @Override
                public void setupItem(T item) {
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ZSViewHolder holder, int position) {
            if (isShowingNoResult()) {
                onBindNoResultCell(holder);
                return;
            }
            final T item = getData().get(position);
            holder.itemView.setOnClickListener(view -> onItemClicked(item, holder.getBindingAdapterPosition()));
            onBindView(holder, item);
            if (position == dataSize() - 1 && !isLastPage(item, dataSize())) {
                loadNextPage(item, dataSize());
            }
        }
    };

    public static abstract class ZSViewHolder<T> extends RecyclerView.ViewHolder {

        protected AQuery aq;
        protected Context context;

        public ZSViewHolder(View itemView, Context context) {
            super(itemView);
            this.aq = new AQuery(itemView);
            this.context = context;
        }

        public abstract void setupItem(T item);
    }
}
