/*
 * Sizes a view's height from its measured width and a "ratio" attribute that is read once, at
 * construction. onMeasure replaces only the height spec and passes everything else to the parent
 * class. RatioRelativeLayout measures through the same readRatio and ratioHeightSpec.
 */
package com.zalvonix.common.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.ImageView
import com.zalvonix.common.core.R

/**
 * Height follows the width times the "ratio" attribute; without a ratio it measures as a plain
 * ImageView.
 */
class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    private val ratio = readRatio(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, ratioHeightSpec(widthMeasureSpec, heightMeasureSpec, ratio))
    }
}

internal fun readRatio(context: Context, attrs: AttributeSet?): Float {
    val a = context.obtainStyledAttributes(attrs, R.styleable.RatioView)
    // Without the attribute, ratio is 0, which ratioHeightSpec treats as no ratio.
    val ratio = a.getFloat(R.styleable.RatioView_ratio, 0f)
    a.recycle()
    return ratio
}

internal fun ratioHeightSpec(widthMeasureSpec: Int, heightMeasureSpec: Int, ratio: Float): Int {
    val width = MeasureSpec.getSize(widthMeasureSpec)
    // A ratio of zero or less, or a width of 0, returns the incoming height spec unchanged.
    if (ratio <= 0f || width == 0) return heightMeasureSpec
    // A width of 400 with ratio 0.5 gives an EXACTLY height of 200; toInt truncates, so 301 × 0.75
    // = 225.75 becomes 225.
    return MeasureSpec.makeMeasureSpec((width * ratio).toInt(), MeasureSpec.EXACTLY)
}
