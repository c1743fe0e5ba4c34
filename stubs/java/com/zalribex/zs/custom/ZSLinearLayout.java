// Stand-in for the maker's library com.zalribex.zs (not available): ZSLinearLayout, written from its callers.
package com.zalribex.zs.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout used as a layout root (fragment_hosts).
 */
public class ZSLinearLayout extends LinearLayout {

    public ZSLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
