/*
 * Linear layout with a dark gradient background from AppUtils.generateDarkGradientWithColor
 * applied to AppColors.secondary. It follows the primary gradient layout's pattern, and covers all
 * four framework constructor forms.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.widget.LinearLayout
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils

class IMGSecondaryGradientLinearLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // Skipped in the layout editor. Otherwise it is set after super, so it replaces any
            // XML background.
            background = AppUtils.generateDarkGradientWithColor(context, AppColors.secondary)
        }
    }

    /**
     * Here attrs is non-null, unlike in the three- and four-argument forms. Kotlin's parameter
     * check therefore rejects a null AttributeSet passed to this constructor.
     */
    constructor(context: Context, attrs: android.util.AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            background = AppUtils.generateDarkGradientWithColor(context, AppColors.secondary)
        }
    }

    constructor(context: Context, attrs: android.util.AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            background = AppUtils.generateDarkGradientWithColor(context, AppColors.secondary)
        }
    }

    /**
     * The framework added this LinearLayout constructor in API level 21, so it needs that level or
     * higher.
     */
    constructor(
        context: Context,
        attrs: android.util.AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (!isInEditMode) {
            background = AppUtils.generateDarkGradientWithColor(context, AppColors.secondary)
        }
    }
}
