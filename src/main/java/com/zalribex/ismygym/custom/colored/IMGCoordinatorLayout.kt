/*
 * Repaints a CoordinatorLayout's background from AppColors.getBackgroundColor. It passes the
 * selected center, or null in the layout editor, and the plain colour already on the view as the
 * fallback.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

class IMGCoordinatorLayout : CoordinatorLayout {

    constructor(context: Context) : super(context) {
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The safe cast turns any background that is not a ColorDrawable into a null fallback.
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), (background as? ColorDrawable)?.color))
    }
}
