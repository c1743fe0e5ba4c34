/*
 * Open linear layout that fills its background with AppColors.secondary as is, using the same
 * steps as IMGSecondaryBackgroundLinearLayout. Subclasses inherit the fill from whichever of the
 * four constructors they call.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalribex.ismygym.utils.AppColors

open class IMGSecondaryLightLinearLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // This is set after super, so it overrides android:background from XML. It dispatches
            // virtually, so a subclass override of setBackgroundColor runs here instead.
            setBackgroundColor(AppColors.secondary)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            setBackgroundColor(AppColors.secondary)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            setBackgroundColor(AppColors.secondary)
        }
    }

    /**
     * The framework added the four-argument LinearLayout constructor in API level 21, so this form
     * requires that level or higher.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        if (!isInEditMode) {
            setBackgroundColor(AppColors.secondary)
        }
    }
}
