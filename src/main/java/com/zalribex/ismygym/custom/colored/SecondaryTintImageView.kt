/*
 * Image view tinted with the app's secondary colour by each of its three constructors, so the tint
 * applies whether it is built in code, from XML or with a style attribute. isInEditMode skips the
 * tint in the layout editor preview.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.toStateList

/**
 * Every constructor tints the image with the secondary colour after super, like
 * IMGOnSecondaryImageView does with on-secondary.
 */
class SecondaryTintImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // Set after super, so it replaces any tint given in XML.
            imageTintList = AppColors.secondary.toStateList()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            imageTintList = AppColors.secondary.toStateList()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            imageTintList = AppColors.secondary.toStateList()
        }
    }
}
