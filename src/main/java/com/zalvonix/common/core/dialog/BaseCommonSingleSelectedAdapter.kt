/*
 * Binds each string to a title view and marks that view selected only when its adapter position
 * equals mSelectIndex.
 */
package com.zalvonix.common.core.dialog

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.common.core.R

/**
 * 单选适配器, 当前有选中位置
 */
class BaseCommonSingleSelectedAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * -1 matches no position, so no row is selected until the caller sets an index; assigning it
     * does not by itself rebind rows that are already shown.
     */
    var mSelectIndex = -1;

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_common_single_selected_title, item)
        holder.setSelected(
            R.id.tv_common_single_selected_title,
            holder.bindingAdapterPosition == mSelectIndex
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.base_common_single_selected_item, parent)
    }
}
