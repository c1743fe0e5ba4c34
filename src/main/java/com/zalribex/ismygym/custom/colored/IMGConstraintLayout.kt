/*
 * Repaints a ConstraintLayout's background with AppColors.getBackgroundColor. It passes the
 * selected center, or null in the layout editor, together with whatever plain colour the layout
 * already had as the fallback. The class is open for subclasses.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

open class IMGConstraintLayout : ConstraintLayout  {

    constructor(context: Context) : super(context) {
        // With only a context there are no attributes, so background is null here and the fallback
        // passed is null.
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // By now super has applied android:background. If it was a plain colour, that colour is
        // the fallback; a gradient, image or missing background gives null.
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }

    /**
     * This four-argument constructor follows the same steps, with a default style resource passed
     * to super.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }
}
