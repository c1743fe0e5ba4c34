/*
 * Relative layout that gives itself a dark gradient background built from AppColors.primary. All
 * three constructors repeat the same step, so the gradient is applied whether the view is created
 * in code or inflated from XML.
 */
package com.zalribex.ismygym.custom.colored.primary

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils

class IMGPrimaryGradientRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context) {
        // Skipped in the layout editor preview, where AppUtils and AppColors are never called and
        // the background from attributes stays. Outside the editor this assignment runs after
        // super, so it replaces any background given in XML.
        if (!isInEditMode) {
            background = AppUtils.generateDarkGradientWithColor(context, AppColors.primary)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            background = AppUtils.generateDarkGradientWithColor(context, AppColors.primary)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            background = AppUtils.generateDarkGradientWithColor(context, AppColors.primary)
        }
    }
}
