// Stand-in for the maker's library com.zalribex.zs (not available): ZSListView, written from its callers.
package com.zalribex.zs.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;

import java.util.Collections;
import java.util.List;

/**
 * A list over getData(), one row layout per view type, that puts itself into
 * getRelativeLayoutWrapper() on the first reloadContenidos(). An empty list shows the
 * _row_no_results row once setShowNoResultsCell(true).
 */
public abstract class ZSListView extends ListView {

    private final RelativeLayout.LayoutParams wrapperLayoutParams;
    private boolean showNoResultsCell = false;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return isShowingNoResults() ? 1 : data().size();
        }

        @Override
        public Object getItem(int position) {
            return isShowingNoResults() ? null : data().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return getListViewItemLayoutIds().length + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return isShowingNoResults() ? getListViewItemLayoutIds().length : ZSListView.this.getItemViewType(position);
        }

        @Override
        public boolean isEnabled(int position) {
            return !isShowingNoResults();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (isShowingNoResults()) {
                return convertView != null ? convertView : inflater.inflate(R.layout._row_no_results, parent, false);
            }
            View row = convertView != null ? convertView
                    : inflater.inflate(getListViewItemLayoutIds()[getItemViewType(position)], parent, false);
            bindDataList(new AQuery(row), data().get(position), position, row, parent);
            return row;
        }
    };

    public ZSListView(Context context) {
        this(context, null, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ZSListView(Context context, AttributeSet attrs, RelativeLayout.LayoutParams wrapperLayoutParams) {
        super(context, attrs);
        this.wrapperLayoutParams = wrapperLayoutParams;
        // Positions count the header views too: the adapter of the list, which wraps this one, gives the row's item
        setOnItemClickListener((parent, view, position, id) -> onSelectedItem(parent.getItemAtPosition(position), view, position, id));
    }

    public abstract int[] getListViewItemLayoutIds();

    public abstract void bindDataList(AQuery aq, Object item, int position, View view, ViewGroup parent);

    public abstract void onRefresh(ZSListView listView);

    public abstract void loadNextPageList(Object lastElement, int page);

    public abstract RelativeLayout getRelativeLayoutWrapper();

    public abstract void onSelectedItem(Object item, View view, int position, long id);

    /**
     * Read again on every reload, so callers may replace the list they return.
     */
    public abstract List<Object> getData();

    /**
     * Index into getListViewItemLayoutIds() for the row at this position.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    public boolean getShowNoResultsCell() {
        return showNoResultsCell;
    }

    public void setShowNoResultsCell(boolean showNoResultsCell) {
        this.showNoResultsCell = showNoResultsCell;
    }

    /**
     * The overridden methods are first called here, after construction has finished.
     */
    public void reloadContenidos() {
        if (getAdapter() == null) {
            setAdapter(adapter);
        }
        if (getParent() == null && getRelativeLayoutWrapper() != null) {
            getRelativeLayoutWrapper().addView(this, wrapperLayoutParams);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * With a wrap_content height (inside a scrolling screen) every row is measured.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (wrapperLayoutParams.height == LayoutParams.WRAP_CONTENT) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private List<Object> data() {
        List<Object> data = getData();
        return data == null ? Collections.emptyList() : data;
    }

    private boolean isShowingNoResults() {
        return showNoResultsCell && data().isEmpty();
    }
}
