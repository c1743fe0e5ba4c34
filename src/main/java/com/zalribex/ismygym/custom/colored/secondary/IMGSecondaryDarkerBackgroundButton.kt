/*
 * Button whose background is AppUtils.generateDarkerBackgroundColor applied to
 * AppColors.secondary, with the dimen5 dimension passed in, plus dimen15 horizontal padding. It
 * extends AppCompatButton directly, so unlike the secondary background buttons it does not set
 * text color or compound drawable tint. Those come from XML or the theme.
 */
package com.zalribex.ismygym.custom.colored.secondary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils

class IMGSecondaryDarkerBackgroundButton : AppCompatButton {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            // Skipped in the layout editor, where the XML background stays. Otherwise the
            // generated drawable replaces it because it is set after super.
            background = AppUtils.generateDarkerBackgroundColor(
                this.context,
                AppColors.secondary,
                this.context.resources.getDimension(R.dimen.dimen5)
            )
        }
        // This is outside the edit-mode check, so the preview also gets it. getDimension returns
        // float pixels and toInt truncates them, so 15.75 becomes 15. Top and bottom are set to 0,
        // overriding any XML padding.
        this.context.resources.getDimension(R.dimen.dimen15).toInt().let {
            setPadding(it, 0, it, 0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            background = AppUtils.generateDarkerBackgroundColor(
                this.context,
                AppColors.secondary,
                this.context.resources.getDimension(R.dimen.dimen5)
            )
        }
        this.context.resources.getDimension(R.dimen.dimen15).toInt().let {
            setPadding(it, 0, it, 0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            background = AppUtils.generateDarkerBackgroundColor(
                this.context,
                AppColors.secondary,
                this.context.resources.getDimension(R.dimen.dimen5)
            )
        }
        this.context.resources.getDimension(R.dimen.dimen15).toInt().let {
            setPadding(it, 0, it, 0)
        }
    }
}
