/*
 * An image view that, outside the layout editor, replaces its tint with the one
 * AppColors.getImageTintColor chooses for the center stored in PreferenceUtils. The tint inflated
 * from XML is passed in as the fallback. Each of the three constructors repeats this step after
 * super, so the XML attributes have already been applied when it runs.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygym.utils.toStateList

class IMGTintedImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // imageTintList?.defaultColor is null when XML sets no tint. If getImageTintColor
            // returns null, the safe call clears the tint to null.
            imageTintList = AppColors.getImageTintColor(
                PreferenceUtils.getSelectedCenter(),
                imageTintList?.defaultColor
            )?.toStateList()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            imageTintList = AppColors.getImageTintColor(
                PreferenceUtils.getSelectedCenter(),
                imageTintList?.defaultColor
            )?.toStateList()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            imageTintList = AppColors.getImageTintColor(
                PreferenceUtils.getSelectedCenter(),
                imageTintList?.defaultColor
            )?.toStateList()
        }
    }
}
