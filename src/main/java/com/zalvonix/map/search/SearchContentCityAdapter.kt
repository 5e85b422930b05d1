/*
 * Lists the POIs of a city-level search result in search_content_city_item_layout, one name per
 * row. A null item is not skipped: its null name is set as the text.
 */
package com.zalvonix.map.search

import android.content.Context
import android.view.ViewGroup
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.map.R

class SearchContentCityAdapter : BaseQuickAdapter<PoiInfo, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PoiInfo?) {
        holder.setText(R.id.tv_search_content_city, item?.name)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.search_content_city_item_layout, parent)
    }
}
