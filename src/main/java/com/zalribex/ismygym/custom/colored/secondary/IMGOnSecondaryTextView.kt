/*
 * Text view locked to AppColors.onSecondary text. Each constructor triggers the override below,
 * and that override ignores its argument and passes only that color on.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalribex.ismygym.utils.AppColors

class IMGOnSecondaryTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // The 0 is a placeholder argument; the override substitutes AppColors.onSecondary.
            setTextColor(0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            setTextColor(0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            setTextColor(0)
        }
    }

    // Always applies the on-secondary color, whatever color is requested
    override fun setTextColor(color: Int) {
        // Only the Int overload is overridden, so a ColorStateList passed to setTextColor still
        // takes effect unchanged.
        super.setTextColor(AppColors.onSecondary)
    }
}
