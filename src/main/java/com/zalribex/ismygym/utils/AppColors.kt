/*
 * Resolves the app's theme colors. Main and secondary colors and their fixed opacities come from
 * AppUtils. Text, status, surface and contrast colors come from the selected center when it
 * defines them, and otherwise from the app's color resources. Each property is a getter, so the
 * selected center is read again on every access and a change of center shows on the next read. The
 * mapping functions swap a known color value for the center's own color, and two extension
 * functions add alpha and ColorStateList conversion for color ints.
 */
package com.zalribex.ismygym.utils

import android.content.res.ColorStateList
import android.graphics.Color
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.dto.CenterDto

/**
 * Replaces the color's alpha channel with alpha scaled to 0–255 and truncated, keeping red, green
 * and blue; for example, 0.5 gives alpha 127. The original alpha is discarded, and values outside
 * 0.0–1.0 throw.
 */
fun Int.applyAlpha(alpha: Float): Int {
    if (alpha < 0 || alpha > 1) {
        throw IllegalArgumentException("Alpha must be between 0.0 and 1.0")
    }
    val colorWithAlpha = Color.argb(
        (alpha * 255).toInt(),
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )
    return colorWithAlpha
}

/**
 * Wraps one color in a ColorStateList that returns it for every state, as tint APIs expect.
 */
fun Int.toStateList(): ColorStateList {
    return ColorStateList.valueOf(this)
}

object AppColors {

    /**
     *
     * MAIN COLORS
     *
     * */
    val primary
        get() = AppUtils.getMainColor()

    /**
     * Each opacity variant passes its fixed level (25, 50 or 75) to AppUtils and is recomputed on
     * every read.
     */
    val primaryOpacity25: Int
        get() = AppUtils.getMainColorOpacity(25)

    val primaryOpacity50: Int
        get() = AppUtils.getMainColorOpacity(50)

    val primaryOpacity75: Int
        get() = AppUtils.getMainColorOpacity(75)

    val secondary
        get() = AppUtils.getSecondaryColor()

    val secondaryOpacity75: Int
        get() = AppUtils.getSecondaryColorOpacity(75)

    val secondaryOpacity50: Int
        get() = AppUtils.getSecondaryColorOpacity(50)

    val secondaryOpacity25: Int
        get() = AppUtils.getSecondaryColorOpacity(25)


    /**
     *
     * TEXT COLORS
     *
     * */
    val darkText: Int
        get() {
            // The text, status, surface and contrast colors below share this pattern: if a center
            // is selected but its own value is null, the getter falls back to the same resource it
            // uses when no center is selected.
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            // The return inside let leaves the getter, so the final line runs only when no center
            // is selected.
            center?.let {
                return it.colorDarkText ?: context.getColor(R.color.text_dark)
            }
            return context.getColor(R.color.text_dark)
        }

    val greyText: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorGreyText ?: context.getColor(R.color.text_grey)
            }
            return context.getColor(R.color.text_grey)
        }

    val hintText: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorHintText ?: context.getColor(R.color.hint_color)
            }
            return context.getColor(R.color.hint_color)
        }

    val yellow: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorYellow ?: context.getColor(R.color.yellow_wait_list)
            }
            return context.getColor(R.color.yellow_wait_list)
        }

    val red: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorRed ?: context.getColor(R.color.red_not_available)
            }
            return context.getColor(R.color.red_not_available)
        }

    val green: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorGreen ?: context.getColor(R.color.access_ok)
            }
            return context.getColor(R.color.access_ok)
        }

    val disabled: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorDisabled ?: context.getColor(R.color.grey_disabled)
            }
            return context.getColor(R.color.grey_disabled)
        }

    val birthday: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorDisabled ?: context.getColor(R.color.birthday)
            }
            return context.getColor(R.color.birthday)
        }

    val block: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorDisabled ?: context.getColor(R.color.block)
            }
            return context.getColor(R.color.block)
        }

    val background: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorBackground ?: context.getColor(R.color.grey_background)
            }
            return context.getColor(R.color.grey_background)
        }

    val surface: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorSurface ?: context.getColor(R.color.white)
            }
            return context.getColor(R.color.white)
        }

    val separator: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorSeparator ?: context.getColor(R.color.grey_sections_divider)
            }
            return context.getColor(R.color.grey_sections_divider)
        }

    /**
     *
     *  ICON COLORS
     *
     * */
    val mainMenuIcon: Int
        get() {
            // Unlike the other center colors, this one falls back to the secondary color from
            // AppUtils instead of a color resource.
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorMainMenuIcon ?: secondary
            }
            return secondary
        }

    /**
     *
     *  CONTRAST COLORS
     *
     * */
    val onPrimary: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorOnPrimary ?: context.getColor(R.color.on_primary)
            }
            return context.getColor(R.color.on_primary)
        }

    val onSecondary: Int
        get() {
            val context = MainApplication.getContext()
            val center = PreferenceUtils.getSelectedCenter()
            center?.let {
                return it.colorOnSecondary ?: context.getColor(R.color.on_secondary)
            }
            return context.getColor(R.color.on_secondary)
        }


    /**
     *
     *  FIXED COLORS
     *
     * */
    val greenIMG: Int
        get(){
            // Ignores the selected center and always reads the resource.
            val context = MainApplication.getContext()
            return context.getColor(R.color.green_is_my_gym)
        }

    /**
     *
     *  FIXED COLORS
     *
     * */
    val textOnDialog: Int
        get(){
            // Also fixed; no center value applies to dialog text.
            val context = MainApplication.getContext()
            return context.getColor(R.color.text_on_dialog)
        }

    /**
     *
     *  FUNCTIONS TO DEALS WHIT COLORS
     *
     * */

    fun getBackgroundColor(
        center: CenterDto? = PreferenceUtils.getSelectedCenter(),
        currentColor: Int?
    ): Int {

        // center defaults to the selected center, and passing null skips the swap. With a center
        // whose colorBackground is null and currentColor -986896, colorToReturn is null, so the
        // result is -986896. A null currentColor yields 0 whether or not a center exists.
        center?.let {
            // The when compares the raw ARGB int, so a color that differs in any channel, alpha
            // included, falls through to else.
            val colorToReturn = when (currentColor) {
                -1 // white_form/white
                -> center.colorSurface

                -986896 // grey_background
                -> center.colorBackground

                else -> currentColor ?: 0
            }
            return colorToReturn ?: currentColor ?: 0
        }
        return currentColor ?: 0
    }


    /**
     * Same approach for text: one of the five listed values is swapped for the center's matching
     * color when it has one. Any other value, a null center or a missing center color returns
     * currentColor unchanged.
     */
    fun getTextColor(center: CenterDto?, currentColor: Int): Int {
        return center?.let {
            val colorToReturn = when (currentColor) {
                -6908266 // text_grey/grey_text
                -> center.colorGreyText

                -3355444 // hint_color
                -> center.colorHintText

                -5632 // yellow_wait_list
                -> center.colorYellow

                -10658467 // text_dark/dark_text
                -> center.colorDarkText

                -2995638 // red_not_available
                -> center.colorRed

                else -> currentColor
            }
            return colorToReturn ?: currentColor
        } ?: currentColor
    }

    /**
     * Works like getTextColor but for image tints, with a nullable input and six mapped values
     * that include the disabled and green colors; a null currentColor passes through as null.
     */
    fun getImageTintColor(center: CenterDto?, currentColor: Int?): Int? {
        return center?.let {
            val colorToReturn = when (currentColor) {
                -6908266  // text_grey
                -> center.colorGreyText

                -4473925 // grey_disabled
                -> center.colorDisabled

                -5632 // yellow_wait_list
                -> center.colorYellow

                -10658467 // text_dark
                -> center.colorDarkText

                -2995638 // red_not_available
                -> center.colorRed

                -12004704 // access_ok
                -> center.colorGreen

                else -> currentColor
            }
            return colorToReturn ?: currentColor
        } ?: currentColor
    }

    /**
     * Function form of the Int extension for call sites that pass the color as an argument, with
     * the same range check and exception.
     */
    fun applyAlpha(alpha: Float, color: Int): Int {
        return color.applyAlpha(alpha)
    }

}
