/*
 * An edit text that, outside the layout editor, uses the on-primary color for its background tint,
 * text and hint, so all three match on a primary-colored surface. Each constructor repeats this
 * after super.
 */
package com.zalribex.ismygym.custom.colored.primary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.toStateList

class IMGOnPrimaryEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            val color = AppColors.onPrimary
            // Tinting the background recolors the default edit text background, such as its
            // underline, to the text color.
            backgroundTintList = color.toStateList()
            setTextColor(color)
            setHintTextColor(color)
        }
    }

    /**
     * attrs is non-null here, unlike the sibling views, so passing a null AttributeSet fails
     * Kotlin's parameter check.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            val color = AppColors.onPrimary
            backgroundTintList = color.toStateList()
            setTextColor(color)
            setHintTextColor(color)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            val color = AppColors.onPrimary
            backgroundTintList = color.toStateList()
            setTextColor(color)
            setHintTextColor(color)
        }
    }
}
