/*
 * Builds a styled CharSequence one segment at a time. The newest segment's text and its pending
 * color or click span wait in the Builder's fields. The next append or into calls applyLast, which
 * copies that text into the SpannableStringBuilder, spans it and clears the pending styles. So a
 * setter must come after its segment and before the next append, and into comes last.
 */
package com.zalvonix.common.core.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Each setter styles the segment added last (the getBuilder text or the last append).
 */
object SpannableStringUtils {

    fun getBuilder(text: CharSequence): Builder = Builder(text)

    class Builder(private var text: CharSequence) {
        private val builder = SpannableStringBuilder()
        @ColorInt
        private var foregroundColor: Int? = null
        private var clickSpan: ClickableSpan? = null
        // Once set, this stays true, so into installs the movement method even when later segments
        // carry no click span.
        private var hasClickSpan = false

        fun setForegroundColor(@ColorInt color: Int): Builder = apply { foregroundColor = color }

        fun setClickSpan(span: ClickableSpan): Builder = apply { clickSpan = span }

        fun append(text: CharSequence): Builder = apply {
            // Flushes the previous segment with its styles before the new text replaces it in the
            // field.
            applyLast()
            this.text = text
        }

        /**
         * Click spans only take taps through LinkMovementMethod, so it is set when there is one.
         */
        fun into(textView: TextView) {
            applyLast()
            textView.text = builder
            if (hasClickSpan) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        private fun applyLast() {
            // Spans cover start to end of the text just appended; "ab" followed by "cd" spans 2 to
            // 4 for the second segment.
            val start = builder.length
            builder.append(text)
            val end = builder.length
            foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            clickSpan?.let {
                builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                hasClickSpan = true
            }
            // Clearing after each segment keeps a color or click span from spilling onto the next
            // append.
            foregroundColor = null
            clickSpan = null
        }
    }
}
