/*
 * Binds POI search results into rows of search_content_item_layout. Each row shows a title taken
 * from the POI's tag or name, the POI's address, and a formatted distance from the location that
 * LimitConfig holds.
 */
package com.zalvonix.map.search

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.map.R
import com.zalvonix.map.bean.LimitConfig
import com.zalvonix.map.getDistanceResult
import com.zalvonix.map.getDistanceWith2LatLng

class SearchContentAdapter : BaseQuickAdapter<PoiInfo, QuickViewHolder>() {

    /**
     * Distances are measured from the device's last location; without one no distance is shown.
     */
    private val currentLatLng get() = LimitConfig.currentLatLng

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PoiInfo?) {

        // A null item skips binding, so the recycled row keeps its previous text.
        item ?: return

        // The tag is used only when it begins with the name. For example, name "City Library" with
        // tag "City Library East Wing" shows the tag, but a tag of "Library" shows the name.
        val title = if (!TextUtils.isEmpty(item.tag)) {
            if (item.tag.startsWith(item.name)) item.tag else item.name
        } else {
            item.name
        }

        holder.setText(R.id.tv_search_content_result_title, title)
        holder.setText(R.id.tv_search_content_result_address, item.address)
       // With no current location, 0.0 is passed on, and getDistanceResult decides how that is
       // displayed.
       val distance =  currentLatLng?.let { getDistanceWith2LatLng(it, item.location) } ?: 0.0
        holder.setText(R.id.tv_search_content_result_distance, getDistanceResult(distance))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.search_content_item_layout, parent)
    }
}
