package com.zalvonix.map.search

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.map.R
import com.zalvonix.map.getDistanceResult
import com.zalvonix.map.getDistanceWith2LatLng

class SearchContentAdapter : BaseQuickAdapter<PoiInfo, QuickViewHolder>() {

    /**
     * Distances are measured from this fixed point, not from the device's live location, so every
     * row's distance is relative to it.
     */
    private val currentLatLng = LatLng(22.565634, 116.812443)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PoiInfo?) {

        // A null item leaves the recycled row's old text in place.
        item ?: return

        // Use the tag as the title only when it begins with the name, so it never hides the name;
        // otherwise the plain name is shown.
        val title = if (!TextUtils.isEmpty(item.tag)) {
            if (item.tag.startsWith(item.name)) item.tag else item.name
        } else {
            item.name
        }

        holder.setText(R.id.tv_search_content_result_title, title)
        holder.setText(R.id.tv_search_content_result_address, item.address)
       val distance =  getDistanceWith2LatLng(currentLatLng, item.location)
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
