/*
 * Lays out keyboard keys in a grid in which chosen keys can stretch across a whole row. Each
 * constructor keeps the grid's current span lookup as a fallback and installs its own wrapping
 * lookup. The manager follows the RecyclerView's adapter through the adapter-change and window
 * attach/detach callbacks, and the wrapping lookup reads that adapter to decide each position's
 * width.
 */
package com.victor.widget.license.keyboard.ktx.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

open class TruckLicenseKeyboardGridLayoutManager : GridLayoutManager {
    /**
     * Every constructor installs this as the grid's lookup; lookups that callers supply are stored
     * inside it rather than replacing it.
     */
    private val fullSpanSizeLookup = FullSpanSizeLookup()
    /**
     * Null while detached or before an adapter is known, and then every position gets span 1.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    constructor(context: Context, spanCount: Int) : super(context, spanCount) {
        fullSpanSizeLookup.originalSpanSizeLookup = spanSizeLookup
        super.setSpanSizeLookup(fullSpanSizeLookup)
    }

    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, spanCount, orientation, reverseLayout) {
        fullSpanSizeLookup.originalSpanSizeLookup = spanSizeLookup
        super.setSpanSizeLookup(fullSpanSizeLookup)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        fullSpanSizeLookup.originalSpanSizeLookup = spanSizeLookup
        super.setSpanSizeLookup(fullSpanSizeLookup)
    }


    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        adapter = newAdapter
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        this.adapter = view.adapter
    }

    override fun onDetachedFromWindow(
        view: RecyclerView,
        recycler: RecyclerView.Recycler
    ) {
        super.onDetachedFromWindow(view, recycler)
        adapter = null
    }

    /**
     * Stores the caller's lookup as the fallback and leaves the full-span wrapper in place;
     * passing null makes every non-full-span position use span 1.
     */
    override fun setSpanSizeLookup(spanSizeLookup: SpanSizeLookup?) {
        fullSpanSizeLookup.originalSpanSizeLookup = spanSizeLookup
    }

    /**
     * Span size used for full-span items; defaults to the whole row.
     */
    open fun getItemSpanSize(position: Int): Int {
        // Subclasses can override this to give full-span items another size.
        return spanCount
    }

    private inner class FullSpanSizeLookup : SpanSizeLookup() {
        var originalSpanSizeLookup: SpanSizeLookup? = null

        override fun getSpanSize(position: Int): Int {
            return adapter?.run {
                if (this is BaseQuickAdapter<*, *>) {
                    val itemType = getItemViewType(position)
                    // Full-span view types take getItemSpanSize, so with spanCount 10 the key is
                    // ten columns wide; other types use the stored lookup, or 1 if there is none.
                    if (isFullSpanItem(itemType)) return@run getItemSpanSize(position)
                    originalSpanSizeLookup?.getSpanSize(position) ?: 1
                } else {
                    originalSpanSizeLookup?.getSpanSize(position) ?: 1
                }
            } ?: 1
        }
    }
}
