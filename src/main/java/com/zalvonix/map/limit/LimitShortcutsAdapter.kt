/*
 * Recycler adapter for shortcut entries that uses one layout for every view type. Each item shows
 * its name, an icon loaded by Glide into the image view, and an optional corner-mark image.
 */
package com.zalvonix.map.limit

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.map.R
import com.zalvonix.map.bean.ShortcutsBean

class LimitShortcutsAdapter : BaseQuickAdapter<ShortcutsBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShortcutsBean?) {
        // A null item returns early and leaves the recycled views as they were.
        if (item == null) return
        holder.setText(R.id.tv_user_center_car_function_name, item.name)
        Glide.with(context).load(item.icon)
            .into(holder.getView<ImageView>(R.id.iv_user_center_car_function_img))
        // Rows are recycled, so without a corner mark the marker is set to resource 0, which
        // clears any image an earlier item left there; otherwise Glide loads the mark.
        if (!TextUtils.isEmpty(item.cornerMark)) {
            Glide.with(context).load(item.cornerMark)
                .into(holder.getView<ImageView>(R.id.iv_user_center_car_function_marker))
        } else {
            holder.setImageResource(R.id.iv_user_center_car_function_marker, 0)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.limit_shortcuts_item_layout, parent)
    }
}
