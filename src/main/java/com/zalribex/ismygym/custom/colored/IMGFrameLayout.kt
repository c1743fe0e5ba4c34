/*
 * Repaints a FrameLayout's background from AppColors.getBackgroundColor. It passes the selected
 * center, or null in the layout editor, and the ColorDrawable colour already set on the view as
 * the fallback.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

class IMGFrameLayout : FrameLayout  {

    constructor(context: Context) : super(context) {
        // Without attributes the background is still null, so the fallback passed is null.
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }

    /**
     * The defStyleAttr path also lets a style-supplied background colour become the fallback.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }
}
