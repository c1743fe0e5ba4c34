/*
 * A rounded edit text that starts masked and lets a paired image view toggle showing the password.
 * The superclass constructor queues the shape setup first. Each constructor then applies the
 * masking and a Done keyboard action.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zalribex.ismygym.R

class RoundedPasswordEditText : RoundedEditText {
    /**
     * context!! throws NullPointerException when a null context is passed, even though the
     * parameter is declared nullable.
     */
    constructor(context: Context?) : super(context!!) {
        transformationMethod = PasswordTransformationMethod()
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        transformationMethod = PasswordTransformationMethod()
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        transformationMethod = PasswordTransformationMethod()
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * The icon changes only on clicks, so the image view's starting drawable should match the
     * masked state. Calling this again replaces the click listener.
     */
    fun setupWithImageView(imageView: ImageView) {
        imageView.setOnClickListener {
            // A null transformation method means the text is shown. A click unmasks masked text
            // and masks shown text, and the icon is picked for the new state.
            val isPasswordHidden = transformationMethod is PasswordTransformationMethod
            val icon = if (isPasswordHidden) R.drawable.ic_password_on else R.drawable.ic_password_off
            transformationMethod = if (isPasswordHidden) null else PasswordTransformationMethod()
            imageView.setImageDrawable(ContextCompat.getDrawable(context, icon))
            // The cursor moves only while the field is focused, and a null text gives position 0.
            if (hasFocus())
                setSelection(text?.toString()?.length ?: 0)
        }
    }
}
