/*
 * Open AppCompat button that sets a flat secondary background and on-secondary text when built
 * outside the layout editor. IMGSecondaryBackgroundButton builds on it.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zalribex.ismygym.utils.AppColors

open class IMGSecondaryBackgroundPlainButton : AppCompatButton {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // Both setters dispatch virtually. IMGSecondaryBackgroundButton's override of
            // setBackgroundColor therefore turns this call into a rounded box.
            setBackgroundColor(AppColors.secondary)
            setTextColor(AppColors.onSecondary)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            setBackgroundColor(AppColors.secondary)
            setTextColor(AppColors.onSecondary)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            setBackgroundColor(AppColors.secondary)
            setTextColor(AppColors.onSecondary)
        }
    }
}
