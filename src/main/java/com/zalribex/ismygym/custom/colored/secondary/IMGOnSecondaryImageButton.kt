/*
 * Image button whose image is tinted with AppColors.onSecondary in every constructor, except in
 * the layout editor.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.toStateList

class IMGOnSecondaryImageButton : AppCompatImageButton {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // The single color becomes a state list through the toStateList extension. It is set
            // after super has read the attributes, so it replaces any tint from XML.
            imageTintList = AppColors.onSecondary.toStateList()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            imageTintList = AppColors.onSecondary.toStateList()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            imageTintList = AppColors.onSecondary.toStateList()
        }
    }
}
