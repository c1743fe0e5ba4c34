/*
 * Gives a ConstraintLayout the bg_bottom_sheet drawable as its background, filled with the colour
 * AppColors.getBackgroundColor returns. Each constructor passes it the selected center from
 * PreferenceUtils, or null in the layout editor, with white as the fallback argument. The class is
 * open, so subclasses get the same background.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

open class IMGBottomSheetConstraintLayout : ConstraintLayout {

    /**
     * mutate() gives this view its own drawable state, so setColor does not recolour other views
     * that load the same resource. The cast requires bg_bottom_sheet to be a GradientDrawable.
     */
    constructor(context: Context): super(context) {
        (ContextCompat.getDrawable(context, R.drawable.bg_bottom_sheet)?.mutate() as GradientDrawable).apply{
            setColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), Color.WHITE))
        }.also {
            // The background is assigned only after it is coloured, so the view never shows the
            // uncoloured drawable.
            background = it
        }
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        (ContextCompat.getDrawable(context, R.drawable.bg_bottom_sheet)?.mutate() as GradientDrawable).apply {
            setColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), Color.WHITE))
        }.also {
            background = it
        }

    }

    /**
     * Any background from XML attributes is replaced here, because this assignment runs after
     * super.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        (ContextCompat.getDrawable(context, R.drawable.bg_bottom_sheet)?.mutate() as GradientDrawable).apply{
            setColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), Color.WHITE))
        }.also {
            background = it
        }
    }
}
