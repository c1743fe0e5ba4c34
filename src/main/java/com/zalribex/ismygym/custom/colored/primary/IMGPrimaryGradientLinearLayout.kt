/*
 * A linear layout whose background is a drawable built by AppUtils.generateDarkGradientWithColor
 * from the primary color and the view's context. All four constructors set it after super, so it
 * replaces any background from XML attributes. In the layout editor the XML background stays.
 */
package com.zalribex.ismygym.custom.colored.primary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils

class IMGPrimaryGradientLinearLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // The primary color is read once here, so an existing view does not follow later
            // changes to AppColors.primary.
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

    /**
     * The four-argument View constructor, with defStyleRes, exists only from API 21.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        if (!isInEditMode) {
            background = AppUtils.generateDarkGradientWithColor(context, AppColors.primary)
        }
    }
}
