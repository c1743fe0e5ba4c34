// Stand-in for the maker's library com.zalribex.zs (not available): ZSRowNoResults, written from its callers.
package com.zalribex.zs.partials;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalribex.ismygym.R;

/**
 * Root of the _row_no_results layout: the row of an empty list.
 */
public class ZSRowNoResults extends LinearLayout {

    public ZSRowNoResults(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        ((TextView) findViewById(R.id.textNoResults)).setText(text);
    }
}
