/*
 * Shows each truck-type string in the truck_type_item layout by writing it into the title view.
 * Every row uses this one layout, so viewType is ignored.
 */
package com.zalvonix.user.truck

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.user.R

class TruckTypeAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_truck_info_type_title, item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.truck_type_item, parent)
    }
}
