/*
 * Sets a CardView's card colour from AppColors.getBackgroundColor for the selected center, with
 * white as the fallback argument. In the layout editor null is passed instead of the center, so
 * preferences are not read there.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

class IMGCardView : CardView {

    constructor(context: Context) : super(context) {
        setCardBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), Color.WHITE))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setCardBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), Color.WHITE))
    }

    /**
     * The colour is set after super has applied any cardBackgroundColor attribute, so the XML
     * value is overridden.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setCardBackgroundColor(AppColors.getBackgroundColor(if(isInEditMode) null else PreferenceUtils.getSelectedCenter(), Color.WHITE))
    }
}
