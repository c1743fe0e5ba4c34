/*
 * Recolors a LinearLayout's background as soon as it is built. Each constructor lets the
 * superclass apply its XML attributes and then reads the background color if the background is a
 * plain ColorDrawable. It passes that color, together with PreferenceUtils.getSelectedCenter(), to
 * AppColors.getBackgroundColor and sets the result as the new background.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

open class IMGLinearLayout : LinearLayout {
    constructor(context: Context?) : super(context){
        // Read after super() so that an android:background from XML is already applied; a
        // gradient, a shape or a missing background casts to null, so null is passed as the color.
        val background = background as? ColorDrawable
        // In the layout editor preview the center is null instead of being read from preferences.
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

}
