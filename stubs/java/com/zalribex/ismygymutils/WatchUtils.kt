// Stand-in for the maker's library com.zalribex.ismygymutils (not available): WatchUtils, written from its callers.
package com.zalribex.ismygymutils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

object WatchUtils {

    /**
     * "m:ss" (or "h:mm:ss"), with the hundredths after it in a smaller text of
     * [hundredthsSizeDp] when [showHundredths].
     */
    @JvmStatic
    fun getFormattedTime(millis: Long, showHundredths: Boolean, hundredthsSizeDp: Int): CharSequence {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        val text = SpannableStringBuilder(
            if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
            else String.format("%d:%02d", minutes, seconds)
        )
        if (showHundredths) {
            val start = text.length
            text.append(String.format(".%02d", millis % 1000 / 10))
            text.setSpan(AbsoluteSizeSpan(hundredthsSizeDp, true), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
