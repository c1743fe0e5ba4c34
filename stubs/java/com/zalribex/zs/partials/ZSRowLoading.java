// Stand-in for the maker's library com.zalribex.zs (not available): ZSRowLoading, written from its callers.
package com.zalribex.zs.partials;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the _row_loading layout: the row shown while more rows load.
 */
public class ZSRowLoading extends LinearLayout {

    public ZSRowLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
