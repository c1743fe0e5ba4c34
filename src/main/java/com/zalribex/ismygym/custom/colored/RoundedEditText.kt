/*
 * An edit text that draws a pill-shaped outline, switches between two stroke colors on focus, and
 * recolors its text for the selected center. Every constructor calls setupShape, which defers all
 * of its work with post. The class is open and setupShape is protected, so subclasses inherit the
 * shape and may run it again.
 */
package com.zalribex.ismygym.custom.colored

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.PreferenceUtils

open class RoundedEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        setupShape()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupShape()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupShape()
    }

    protected fun setupShape() {
        // Before measuring, a view's height is 0, and the radius depends on it, so the work waits
        // for the message queue. Each call queues another runnable, and each run replaces the
        // background again.
        post {
            val resources = context.resources
            val height = height

            val drawable1 = GradientDrawable()
            drawable1.shape = GradientDrawable.RECTANGLE
            drawable1.setStroke(resources.getDimensionPixelSize(R.dimen.dimen1), AppColors.secondary)
            // Half the height rounds the ends fully: a field 120 px tall gets a 60 px radius.
            drawable1.cornerRadius = height / 2f

            val drawable2 = GradientDrawable()
            drawable2.shape = GradientDrawable.RECTANGLE
            drawable2.setStroke(resources.getDimensionPixelSize(R.dimen.dimen1), AppColors.disabled)
            drawable2.cornerRadius = height / 2f

            val selector = StateListDrawable()
            // StateListDrawable uses the first entry that matches. The empty state set matches
            // every state, so the focused entry must come first or it would never show.
            selector.addState(intArrayOf(android.R.attr.state_focused), drawable1)
            selector.addState(intArrayOf(), drawable2)

            background = selector
            // Skipped in the layout editor. The current default text color, already set from XML,
            // is the fallback passed to getTextColor.
            if (!isInEditMode)
                setTextColor(
                    AppColors.getTextColor(
                        PreferenceUtils.getSelectedCenter(),
                        textColors.defaultColor
                    )
                )
        }
    }
}
