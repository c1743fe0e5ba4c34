/*
 * Gives a RecyclerView a background color that AppColors.getBackgroundColor chooses from the
 * selected center and the view's current plain background color, with the same steps in all three
 * constructors.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

class IMGRecyclerView : RecyclerView {
    constructor(context: Context) : super(context){
        // Only a ColorDrawable yields a color here; any other background, or none, gives null, and
        // setBackgroundColor then replaces it with a plain color.
        val background = background as? ColorDrawable
        // Preview rendering passes null instead of reading stored preferences.
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val background = background as? ColorDrawable
        val selectedCenter = if (isInEditMode) null else PreferenceUtils.getSelectedCenter()
        val backgroundColor = background?.color
        setBackgroundColor(AppColors.getBackgroundColor(selectedCenter, backgroundColor))
    }
}
