// Stand-in for the maker's library com.zalribex.zs (not available): ZSForeground, written from its callers.
package com.zalribex.zs.utils;

import android.content.Context;

/**
 * Whether a zs activity is resumed; ZSParentActivity reports its onResume and onPause.
 */
public class ZSForeground {

    private static final ZSForeground instance = new ZSForeground();

    private int resumedActivities = 0;

    public static ZSForeground get(Context context) {
        return instance;
    }

    public boolean isZSForeground() {
        return resumedActivities > 0;
    }

    public void onActivityResumed() {
        resumedActivities++;
    }

    public void onActivityPaused() {
        resumedActivities = Math.max(0, resumedActivities - 1);
    }
}
