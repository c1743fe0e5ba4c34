/*
 * A list row that shows a gym center's name. Its right arrow is tinted with the on-primary color
 * once inflation finishes. setCenter stores the center and writes its name, and getCenter returns
 * the stored center.
 */
package com.zalribex.ismygym.partials

import android.content.Context
import android.util.AttributeSet
import com.androidquery.AQuery
import com.zalribex.ismygym.R
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout
import com.zalribex.ismygym.dto.CenterDto
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.toStateList

class RowCenter : IMGRelativeLayout {

    private lateinit var aq: AQuery
    private var centerValue: CenterDto? = null

    constructor(context: Context, attrs: AttributeSet?, defStyles: Int) : super(context, attrs, defStyles)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // aq is assigned only here, so setCenter must be called after inflation; before that the
        // lateinit access throws.
        aq = AQuery(this)

        aq.id(R.id.imgArrowRight).imageView.imageTintList = toStateList(AppColors.onPrimary)
    }

    fun getCenter(): CenterDto {
        // Throws when setCenter has not been called yet, using the same exception type as an unset
        // lateinit property.
        if (centerValue == null) {
            throw UninitializedPropertyAccessException("lateinit property center has not been initialized")
        }

        return centerValue!!
    }

    fun setCenter(center: CenterDto) {
        this.centerValue = center
        aq.id(R.id.textNombreGimnasio).text(center.name)
    }
}
