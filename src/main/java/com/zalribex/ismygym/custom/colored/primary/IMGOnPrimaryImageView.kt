/*
 * An image view whose image tint is set to the on-primary color after super in each constructor,
 * except in the layout editor. The class is open, so subclasses keep the tint, and any tint set
 * later replaces it.
 */
package com.zalribex.ismygym.custom.colored.primary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.toStateList

open class IMGOnPrimaryImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // The tint is read from AppColors only once, when the view is built, so it does not
            // follow later changes to onPrimary.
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
