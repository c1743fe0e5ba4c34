package com.zalribex.ismygym.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Button that is held down, for example to record audio while pressed. It reports when the press
 * starts and when the finger lifts or the gesture is cancelled.
 */
class HoldButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    interface HoldListener {
        fun onHoldStarted()
        fun onHoldEnded()
    }

    var holdListener: HoldListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                holdListener?.onHoldStarted()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                holdListener?.onHoldEnded()
            }
        }
        return true
    }
}
