/*
 * Row view that shows one line of text in its textTitle child, filled from a video's title or from
 * the name of a video or document category; AQuery is bound in onFinishInflate, so any set call
 * before inflation finishes reaches an uninitialized lateinit.
 */
package com.zalribex.ismygym.partials

import android.content.Context
import android.util.AttributeSet
import com.androidquery.AQuery
import com.zalribex.ismygym.R
import com.zalribex.ismygym.custom.colored.IMGLinearLayout
import com.zalribex.ismygym.dto.DownloadableDocumentCategoryDto
import com.zalribex.ismygym.dto.VideoCategoryDto
import com.zalribex.ismygym.dto.VideoDto

class RowSingleText : IMGLinearLayout {

    private lateinit var aq: AQuery

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        aq = AQuery(this)
    }

    fun set(video: VideoDto) {
        // Only video titles turn all-caps off; category names keep whatever caps setting the
        // layout gives the TextView.
        aq.id(R.id.textTitle).text(video.title).textView.setAllCaps(false)
    }

    fun set(category: VideoCategoryDto) {
        aq.id(R.id.textTitle).text(category.name)
    }

    fun set(category: DownloadableDocumentCategoryDto) {
        aq.id(R.id.textTitle).text(category.name)
    }

}
