/*
 * Recolors an AppCompatTextView's text from the selected center. If XML gives a localizedText
 * attribute, it also swaps the text for the string that AppUtils.getString returns for it. Both
 * steps run after the superclass has applied the XML attributes and are skipped in the layout
 * editor preview; the one-argument constructor only recolors.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.util.AttributeSet
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils

class IMGTextView : androidx.appcompat.widget.AppCompatTextView {
    constructor(context: Context) : super(context){
        if (!isInEditMode){
            val selectedCenter = PreferenceUtils.getSelectedCenter()
            // Read after super() so that an XML textColor counts; setTextColor with a single int
            // then replaces the whole color state list.
            val textColor = this.textColors.defaultColor
            setTextColor(AppColors.getTextColor(selectedCenter, textColor))
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        if (!isInEditMode){
            val selectedCenter = PreferenceUtils.getSelectedCenter()
            val textColor = this.textColors.defaultColor
            setTextColor(AppColors.getTextColor(selectedCenter, textColor))
        }

        setLocalizedText(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr){
        if (!isInEditMode){
            val selectedCenter = PreferenceUtils.getSelectedCenter()
            val textColor = this.textColors.defaultColor
            setTextColor(AppColors.getTextColor(selectedCenter, textColor))
        }
        setLocalizedText(attributeSet)
    }

    // Replaces the text with the localized string named by the localizedText attribute, if set
    private fun setLocalizedText(attributeSet: AttributeSet?) {
        if (!isInEditMode){
            val array = this.context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.LocalizedWidget, 0, 0
            )
            // This is null when the attribute is absent, and both that case and a null lookup
            // result leave the text unchanged. The value is read before recycle() returns the
            // array.
            val string = array.getString(R.styleable.LocalizedWidget_localizedText)
            array.recycle()
            val tmp = string?.let { AppUtils.getString(it) }
            tmp?.let { this.text = it }
        }

    }
}
