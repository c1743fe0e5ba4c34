/*
 * Draws RecyclerView dividers in AppColors.separator. The init block builds a 1×1 gradient whose
 * two stops are the same colour, then installs it as the divider drawable.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalribex.ismygym.utils.AppColors

class IMGDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    init {
        val color = AppColors.separator
        // Both stops are equal, so the chosen direction does not change what is drawn.
        val orientations = if (orientation == VERTICAL) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
        GradientDrawable(orientations, intArrayOf(color, color)).apply {
            // DividerItemDecoration uses the drawable's intrinsic height (vertical) or width
            // (horizontal) as line thickness, so the line is one pixel.
            setSize(1, 1)
        }.also {
            setDrawable(it)
        }
    }
}
