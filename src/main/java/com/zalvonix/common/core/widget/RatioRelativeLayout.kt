package com.zalvonix.common.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Height follows the width times the "ratio" attribute, as in RatioImageView.
 */
class RatioRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val ratio = readRatio(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are laid out against the exact ratio height, since it is passed on as the
        // height spec.
        super.onMeasure(widthMeasureSpec, ratioHeightSpec(widthMeasureSpec, heightMeasureSpec, ratio))
    }
}
