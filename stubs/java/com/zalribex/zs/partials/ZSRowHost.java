// Stand-in for the maker's library com.zalribex.zs (not available): ZSRowHost, written from its callers.
package com.zalribex.zs.partials;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the _row_host layout: one host (name and url) of the hosts list.
 */
public class ZSRowHost extends LinearLayout {

    public ZSRowHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
