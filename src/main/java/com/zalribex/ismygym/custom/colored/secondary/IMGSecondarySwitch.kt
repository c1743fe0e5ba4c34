/*
 * A tappable image that acts as a check toggle. The checked setter swaps between the on and off
 * check drawables and tints them with the secondary or disabled color. Each click flips the value
 * through that same setter.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppColors

class IMGSecondarySwitch : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    var checked: Boolean = false
        set(checked) {
            field = checked
            if (checked) {
                this.setImageResource(R.drawable.custom_check_on)
                this.setColorFilter(AppColors.secondary)
            } else {
                this.setImageResource(R.drawable.custom_check_off)
                this.setColorFilter(AppColors.disabled)
            }
        }

    /**
     * This block comes after the checked declaration, so its false initializer has already run.
     * Assigning true here goes through the setter and draws the on state. The layout editor skips
     * this step and shows no image.
     */
    init {
        setOnClickListener { checked = !checked }
        if (!isInEditMode)
            checked = true
    }

}
