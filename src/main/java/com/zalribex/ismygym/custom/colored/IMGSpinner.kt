/*
 * Tints the dropdown popup of an AppCompatSpinner with the app's surface color. After the
 * superclass has set the spinner up, each constructor loads R.drawable.bg_spinner_popup, puts a
 * blend-mode color filter of AppColors.surface on it and installs it as the popup background. This
 * is skipped in the layout editor preview and below API 29 (Android 10), where the popup keeps the
 * background the superclass gave it. The spinner itself is not recolored.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppColors

class IMGSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context) {
        if (!isInEditMode){
            // BlendModeColorFilter and BlendMode exist only from API 29, so the whole block sits
            // behind this version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // getDrawable is nullable, and the !! below makes construction throw a
                // NullPointerException if it yields null.
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_spinner_popup)
                // With BlendMode.SRC the filter color takes the place of the drawable's own
                // colors, so the popup shows AppColors.surface rather than the colors defined in
                // bg_spinner_popup.
                drawable!!.colorFilter = BlendModeColorFilter(AppColors.surface, BlendMode.SRC)
                setPopupBackgroundDrawable(drawable)
            }
        }
    }

    /**
     * mode selects the dialog or dropdown popup style, as in AppCompatSpinner; the popup
     * background is set the same way for either.
     */
    constructor(context: Context, mode: Int) : super(context, mode){
        if (!isInEditMode){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_spinner_popup)
                drawable!!.colorFilter = BlendModeColorFilter(AppColors.surface, BlendMode.SRC)
                setPopupBackgroundDrawable(drawable)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        if (!isInEditMode){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_spinner_popup)
                drawable!!.colorFilter = BlendModeColorFilter(AppColors.surface, BlendMode.SRC)
                setPopupBackgroundDrawable(drawable)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        if (!isInEditMode){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_spinner_popup)
                drawable!!.colorFilter = BlendModeColorFilter(AppColors.surface, BlendMode.SRC)
                setPopupBackgroundDrawable(drawable)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mode: Int) : super(context, attrs, defStyleAttr, mode){
        if (!isInEditMode){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_spinner_popup)
                drawable!!.colorFilter = BlendModeColorFilter(AppColors.surface, BlendMode.SRC)
                setPopupBackgroundDrawable(drawable)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mode: Int, popupTheme: Resources.Theme?) : super(context, attrs, defStyleAttr, mode, popupTheme){
        if (!isInEditMode){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_spinner_popup)
                drawable!!.colorFilter = BlendModeColorFilter(AppColors.surface, BlendMode.SRC)
                setPopupBackgroundDrawable(drawable)
            }
        }
    }

}
