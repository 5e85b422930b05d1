/*
 * Draws 1dp grey dividers between RecyclerView rows. getItemOffsets reserves a gap above every row
 * except adapter position 0, and onDraw paints mDivider into each reserved gap for the rows
 * currently laid out.
 */
package com.zalvonix.map.search

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvonix.common.core.utils.getDp
import kotlin.math.roundToInt

/**
 * 搜索页列表项间距
 */
class SearchItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * A scratch rect refilled for each child during drawing, so no Rect is allocated per frame.
     */
    private val mBounds: Rect = Rect()

    /**
     * Its bounds are reset for every row before drawing, so any replacement drawable is stretched
     * to fill the gap.
     */
    var mDivider: Drawable = ColorDrawable(Color.parseColor("#999999"))

    /**
     * Computed once at construction, and toInt truncates. For example, 2.75 px becomes 2.
     */
    val mHeight: Int = getDp(1F).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no known adapter position (NO_POSITION, -1) still gets the gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, mHeight, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        drawDivider(c, parent)
    }

    private fun drawDivider(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        if (parent.clipToPadding) {
            // The left inset of 50 is in pixels, and the clip keeps dividers out of the list's
            // padding.
            left = parent.paddingLeft + 50
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            // Without clipToPadding, the divider spans the full width with no inset.
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            parent.getDecoratedBoundsWithMargins(child, mBounds)

            // The divider ends at the row's top edge, and adding translationY keeps it moving with
            // animated rows. For example, bounds top 100 and child top 101 give a 1 px divider
            // from 100 to 101.
            val bottom = child.top + child.translationY.roundToInt()
            // The divider fills the gap getItemOffsets reserved above the row (none above the
            // first); a ColorDrawable has no intrinsic height to size it by.
            val top = mBounds.top + child.translationY.roundToInt()
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
        // Restoring removes the clip, so later drawing on this canvas is not confined to the
        // padded area.
        canvas.restore()
    }
}
