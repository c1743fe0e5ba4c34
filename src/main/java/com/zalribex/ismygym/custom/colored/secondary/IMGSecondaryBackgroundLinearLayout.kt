/*
 * Open linear layout that fills its background with flat AppColors.secondary. All four framework
 * constructor forms are covered, so subclasses and XML inflation with a default style resource get
 * the same fill.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalribex.ismygym.utils.AppColors

open class IMGSecondaryBackgroundLinearLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // This is set after super, so it overrides android:background from XML. It is a
            // virtual call, so a subclass override of setBackgroundColor runs here instead.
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
     * needs that level or higher.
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
