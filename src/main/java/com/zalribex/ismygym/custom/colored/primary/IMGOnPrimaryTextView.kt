/*
 * A text view whose Int text color is pinned to the on-primary color through its setTextColor
 * override.
 */
package com.zalribex.ismygym.custom.colored.primary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalribex.ismygym.utils.AppColors

open class IMGOnPrimaryTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // The 0 is never shown, because the call goes through the override, which applies the
            // on-primary color instead.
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

    // The requested color is ignored; text always uses the on-primary color.
    override fun setTextColor(color: Int) {

        // Only the Int overload is overridden. A ColorStateList set from XML or code is used as
        // given until an Int call follows.
        super.setTextColor(AppColors.onPrimary)
    }
}
