// Stand-in for the maker's library com.zalribex.ismygymutils (not available): setSafeClickListener, written from its callers.
package com.zalribex.ismygymutils.extensions

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores clicks coming within [interval] ms of the last one it passed on.
 */
fun View.setSafeClickListener(interval: Long = 500L, onSafeClick: (View) -> Unit) {
    var lastClick = -interval
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            onSafeClick(view)
        }
    }
}
