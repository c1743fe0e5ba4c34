/*
 * A plain view whose background color comes from AppColors.getBackgroundColor, given the selected
 * center and the color already set from XML. Unlike its sibling views, it also runs in the layout
 * editor. There it passes a null center instead of reading PreferenceUtils. Each of the four
 * constructors does the same step after super.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

class IMGView : View {
    constructor(context: Context?) : super(context) {
        // The cast gives null when there is no background or when the inflated background is any
        // drawable other than a plain color, so the fallback passed on is then null.
        val defaultColor = background as? ColorDrawable
        // setBackgroundColor replaces a non-color background with a ColorDrawable, so a shaped or
        // image background from XML does not survive.
        setBackgroundColor(
            AppColors.getBackgroundColor(
                if (!isInEditMode) PreferenceUtils.getSelectedCenter() else null,
                defaultColor?.color
            )
        )
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val defaultColor = background as? ColorDrawable
        setBackgroundColor(
            AppColors.getBackgroundColor(
                if (!isInEditMode) PreferenceUtils.getSelectedCenter() else null,
                defaultColor?.color
            )
        )
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val defaultColor = background as? ColorDrawable
        setBackgroundColor(
            AppColors.getBackgroundColor(
                if (!isInEditMode) PreferenceUtils.getSelectedCenter() else null,
                defaultColor?.color
            )
        )
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val defaultColor = background as? ColorDrawable
        setBackgroundColor(
            AppColors.getBackgroundColor(
                if (!isInEditMode) PreferenceUtils.getSelectedCenter() else null,
                defaultColor?.color
            )
        )
    }
}
