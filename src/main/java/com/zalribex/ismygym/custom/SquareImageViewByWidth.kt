/*
 * Image view that passes its width spec as both specs when measuring, so its height always follows
 * its width.
 */
package com.zalribex.ismygym.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image whose height always equals its width.
 */
class SquareImageViewByWidth @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
