package com.zalribex.ismygym.utils

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Turns a horizontal fling into onSwipeLeft or onSwipeRight. A fling that moves more vertically
 * than horizontally, or too little or too slowly, is not a swipe.
 */
open class SwipeListener : GestureDetector.SimpleOnGestureListener() {

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val start = e1 ?: return false
        val dx = e2.x - start.x
        val dy = e2.y - start.y
        if (abs(dx) <= abs(dy) || abs(dx) < SWIPE_DISTANCE || abs(velocityX) < SWIPE_VELOCITY) return false
        if (dx < 0) onSwipeLeft() else onSwipeRight()
        return true
    }

    private companion object {
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
