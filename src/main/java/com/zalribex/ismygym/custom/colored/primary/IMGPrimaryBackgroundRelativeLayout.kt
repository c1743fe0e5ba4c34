/*
 * A relative layout painted with the primary color after super in each constructor, so it
 * overrides any background from XML. In the layout editor the XML background stays.
 */
package com.zalribex.ismygym.custom.colored.primary

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.zalribex.ismygym.utils.AppColors

class IMGPrimaryBackgroundRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // The color is read once at construction, so later changes to AppColors.primary do not
            // reach an existing view.
            setBackgroundColor(AppColors.primary)

        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            setBackgroundColor(AppColors.primary)

        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            setBackgroundColor(AppColors.primary)
        }
    }
}
