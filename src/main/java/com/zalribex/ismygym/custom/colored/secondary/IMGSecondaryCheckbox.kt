/*
 * Checkbox whose button drawable is tinted with AppUtils.getSecondaryColor. Each constructor
 * builds a one-entry ColorStateList and assigns it to buttonTintList. Any exception in those steps
 * is swallowed, which leaves the theme's default tint in place.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.zalribex.ismygym.utils.AppUtils

class IMGSecondaryCheckbox : AppCompatCheckBox {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            try {
                // The one state set matches enabled boxes. A disabled box matches no entry, so
                // ColorStateList returns its default color. With no empty state set, that default
                // is the first color, so disabled boxes get the same secondary tint.
                val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
                val colors = intArrayOf(AppUtils.getSecondaryColor())
                // This is assigned after super has read the attributes, so it replaces any
                // buttonTint from XML.
                buttonTintList = ColorStateList(states, colors)
            } catch (e: Exception) {
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            try {
                val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
                val colors = intArrayOf(AppUtils.getSecondaryColor())
                buttonTintList = ColorStateList(states, colors)
            } catch (e: Exception) {
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            try {
                val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
                val colors = intArrayOf(AppUtils.getSecondaryColor())
                buttonTintList = ColorStateList(states, colors)
            } catch (e: Exception) {
            }
        }
    }
}
