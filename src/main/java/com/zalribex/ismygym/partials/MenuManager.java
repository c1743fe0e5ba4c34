/*
 * Shows a titled menu list built from a JSONArray inside a secondary-background layout. Each
 * constructor stores the context and an AQuery for this view. onFinishInflate sets the title and
 * builds the RecyclerView with a ManagerAdapter over an empty JSONArray. setData later replaces
 * that array and the section listener and refreshes the list.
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
import com.zalribex.ismygym.adapter.ManagerAdapter;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundLinearLayout;
import com.zalribex.ismygym.interfaces.ManagerSectionListener;
import com.zalribex.ismygym.utils.AppUtils;

import org.json.JSONArray;

public class MenuManager extends IMGSecondaryBackgroundLinearLayout {

    private Context mContext;
    private AQuery aq;
    private ManagerAdapter mAdapter;
    private RecyclerView mRecyclerView;

    private JSONArray menuItems;

    public MenuManager(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MenuManager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MenuManager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MenuManager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            aq.id(R.id.textMenuTitle).text(AppUtils.getString("menu"));
            // setup RecyclerViews
            setupRecyclerView();
        }
    }

    private void setupRecyclerView() {
        // An empty array lets the list draw with no rows until setData is called.
        menuItems = new JSONArray();
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new ManagerAdapter(mContext, menuItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void init(Context context) {
        mContext = context;
        aq = new AQuery(this);
    }

    /**
     * Needs onFinishInflate to have run, since mAdapter is created there. The new array replaces
     * the field and is handed to the adapter, together with the listener, before the full refresh.
     */
    public void setData(JSONArray items, ManagerSectionListener listener) {
        menuItems = items;
        mAdapter.setData(menuItems, listener);
        mAdapter.notifyDataSetChanged();
    }
}
