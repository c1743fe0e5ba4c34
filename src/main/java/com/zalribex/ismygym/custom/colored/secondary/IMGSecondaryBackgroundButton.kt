/*
 * Button extending IMGSecondaryBackgroundPlainButton that adds compound drawable tint, horizontal
 * padding and a rounded background. The superclass constructor calls setBackgroundColor with
 * AppColors.secondary, and that call dispatches to this class's override. As a result, the
 * secondary color is drawn as a rounded box instead of a flat fill.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.util.AttributeSet
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.toStateList

class IMGSecondaryBackgroundButton : IMGSecondaryBackgroundPlainButton {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // Tints icons set with setCompoundDrawables to match the on-secondary text color that
            // the superclass sets.
            compoundDrawableTintList = AppColors.onSecondary.toStateList()
        }

        // This runs even in edit mode. getDimension gives a float in pixels, and toInt truncates
        // it, so 15.75 becomes 15. Top and bottom padding are forced to 0, overriding any XML
        // values.
        this.context.resources.getDimension(R.dimen.dimen15).toInt().let {
            setPadding(it, 0, it, 0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            compoundDrawableTintList = AppColors.onSecondary.toStateList()
        }

        this.context.resources.getDimension(R.dimen.dimen15).toInt().let {
            setPadding(it, 0, it, 0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            compoundDrawableTintList = AppColors.onSecondary.toStateList()
        }

        this.context.resources.getDimension(R.dimen.dimen15).toInt().let {
            setPadding(it, 0, it, 0)
        }
    }

    /**
     * This is reached from the superclass constructor before this class's constructor body runs,
     * which is safe because it only reads context. Every later call also yields a new rounded box,
     * with the size taken from dimen5.
     */
    override fun setBackgroundColor(color: Int) {
        background = AppUtils.generateRoundedBoxWithColor(
            color,
            context.resources.getDimension(R.dimen.dimen5)
        )
    }
}
