/*
 * Circular image view that passes its width spec as the height spec too, so it is measured as a
 * square the size of its width.
 */
package com.zalribex.ismygym.custom

import android.content.Context
import android.util.AttributeSet
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Round image whose height always equals its width.
 */
class SquareCircularImageViewByWidth @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CircleImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
