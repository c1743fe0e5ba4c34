/*
 * Applies the center-dependent background color to a RelativeLayout when it is constructed. After
 * the superclass has applied its attributes, the view's plain background color, if any, and the
 * selected center from PreferenceUtils go to AppColors.getBackgroundColor, and the returned color
 * is set as the background. The class is open, so subclasses inherit this coloring.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

open class IMGRelativeLayout: RelativeLayout {


    constructor(context: Context?): super(context){
        // The superclass constructor must run first so that the XML background is the one read
        // here; a background that is not a ColorDrawable yields null.
        val background = background as? ColorDrawable
        // isInEditMode is true in the layout editor, where null is passed in place of the stored
        // center.
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context,attrs){
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int): super(context,attrs,defStyle){
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context,attrs,defStyleAttr, defStyleRes){
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }
}
