/*
 * Sets a ScrollView's background from AppColors.getBackgroundColor. It feeds that call the
 * selected center from PreferenceUtils and whatever plain color the background holds once the
 * superclass constructor has applied the XML attributes. All four constructors run the same steps.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.ScrollView
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

class IMGScrollView : ScrollView {
    constructor(context: Context?) : super(context){
        // A background that is not a ColorDrawable, or no background at all, is passed on as a
        // null color.
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        // setBackgroundColor swaps any non-color drawable for a plain ColorDrawable, so shapes or
        // gradients set in XML do not survive.
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }
}
