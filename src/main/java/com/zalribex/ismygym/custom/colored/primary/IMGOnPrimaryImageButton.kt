/*
 * An image button whose image tint is set to the on-primary color after super in each constructor,
 * except in the layout editor. The class is open, so subclasses keep the tint, and any tint set
 * later replaces it.
 */
package com.zalribex.ismygym.custom.colored.primary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.toStateList

open class IMGOnPrimaryImageButton : AppCompatImageButton {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // Only the image is tinted. The button background keeps whatever XML or the theme
            // gives it.
            imageTintList = AppColors.onPrimary.toStateList()

        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            imageTintList = AppColors.onPrimary.toStateList()

        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            imageTintList = AppColors.onPrimary.toStateList()
        }
    }
}
