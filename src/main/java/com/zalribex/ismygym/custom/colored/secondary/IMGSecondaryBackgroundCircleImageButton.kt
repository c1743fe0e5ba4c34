/*
 * Image button that recolors an existing GradientDrawable background to AppColors.secondary. It
 * does not create a new drawable.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.zalribex.ismygym.utils.AppColors

class IMGSecondaryBackgroundCircleImageButton : AppCompatImageButton {
    /**
     * The as? cast gives null when the background is missing or is not a GradientDrawable, and the
     * safe call then does nothing. The background shape, for example a circle from an XML shape,
     * therefore has to come from attributes.
     */
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            (background as? GradientDrawable)?.setColor(AppColors.secondary)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            (background as? GradientDrawable)?.setColor(AppColors.secondary)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            (background as? GradientDrawable)?.setColor(AppColors.secondary)
        }
    }
}
