/*
 * Shows saved search history with the same row layout and view ids as the POI result list, filling
 * in the title and address but leaving the distance view unset.
 */
package com.zalvonix.map.search

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.map.R
import com.zalvonix.map.bean.SearchHistory

class SearchHistoryAdapter : BaseQuickAdapter<SearchHistory, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SearchHistory?) {

        // A null item skips binding, so the recycled row keeps its previous text.
        item ?: return

        holder.setText(R.id.tv_search_content_result_title, item.title)
        holder.setText(R.id.tv_search_content_result_address, item.address)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.search_content_item_layout, parent)
    }
}
