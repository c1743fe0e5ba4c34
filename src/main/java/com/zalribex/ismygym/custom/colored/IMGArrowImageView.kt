/*
 * Shows the right-pointing triangle drawable with a single tint colour on every construction path.
 * Each constructor sets the drawable and then replaces the tint: AppColors.darkText at runtime, or
 * a fixed grey when isInEditMode is true.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppColors

class IMGArrowImageView : AppCompatImageView {

    constructor(context: Context): super(context) {
        setImageResource(R.drawable.ic_triangle_right_white)
        // The layout preview has no selected center, so it gets a fixed grey tint
        imageTintList = if(!isInEditMode) {
            ColorStateList.valueOf(AppColors.darkText)
        } else {
            ColorStateList.valueOf(0xFF5D5D5D.toInt())
        }

    }

    /**
     * Both steps run after super has read the XML attributes, so any src or tint given in the
     * layout is overwritten here.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setImageResource(R.drawable.ic_triangle_right_white)
        imageTintList = if(!isInEditMode) {
            ColorStateList.valueOf(AppColors.darkText)
        } else {
            ColorStateList.valueOf(0xFF5D5D5D.toInt())
        }
    }

    /**
     * Keep all three constructors in step, since the inflater or code may call any one of them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setImageResource(R.drawable.ic_triangle_right_white)
        imageTintList = if(!isInEditMode) {
            ColorStateList.valueOf(AppColors.darkText)
        } else {
            ColorStateList.valueOf(0xFF5D5D5D.toInt())
        }
    }
}
