/*
 * Recolours an EditText's text and hint for the selected center. When built from XML, it can also
 * replace the text with a string looked up from the localizedText attribute. Each constructor
 * reads the colours the layout already applied and passes them to AppColors.getTextColor as
 * fallbacks. The text lookup runs after the colouring, only in constructors that receive attrs.
 * Both steps are skipped in the layout editor, so the preview keeps the XML colours and text.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils

class IMGEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        if(!isInEditMode) {
            val selectedCenter = PreferenceUtils.getSelectedCenter()
            // Only the default colour of the XML ColorStateList is used. setTextColor(Int) then
            // applies one colour to every state, so state colours such as a disabled colour are
            // lost.
            val textColor = AppColors.getTextColor(selectedCenter, textColors.defaultColor)
            val hintColor = AppColors.getTextColor(selectedCenter, hintTextColors.defaultColor)
            setTextColor(textColor)
            setHintTextColor(hintColor)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if(!isInEditMode) {
            val selectedCenter = PreferenceUtils.getSelectedCenter()
            val textColor = AppColors.getTextColor(selectedCenter, textColors.defaultColor)
            val hintColor = AppColors.getTextColor(selectedCenter, hintTextColors.defaultColor)
            setTextColor(textColor)
            setHintTextColor(hintColor)
        }
        // Runs after super, so a resolved localizedText replaces any android:text from the layout.
        setLocalizedText(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if(!isInEditMode) {
            val selectedCenter = PreferenceUtils.getSelectedCenter()
            val textColor = AppColors.getTextColor(selectedCenter, textColors.defaultColor)
            val hintColor = AppColors.getTextColor(selectedCenter, hintTextColors.defaultColor)
            setTextColor(textColor)
            setHintTextColor(hintColor)
        }
        setLocalizedText(attrs)
    }

    /**
     * Reads localizedText, recycles the TypedArray before the value is used, and resolves the
     * value through AppUtils.getString. Text is set only when both the attribute and the lookup
     * are non-null, so a missing attribute leaves the existing text unchanged.
     */
    private fun setLocalizedText(attrs: AttributeSet?) {
        if(!isInEditMode) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LocalizedWidget, 0, 0)
            val text = typedArray.getString(R.styleable.LocalizedWidget_localizedText)
            typedArray.recycle()
            val textToSet = if (text != null) AppUtils.getString(text) else null
            if (textToSet != null) {
                setText(textToSet)
            }
        }
    }
}
