/*
 * Binds number keys with one shared enabled state, using the same key layout as the letter
 * keyboard.
 */
package com.victor.widget.license.keyboard.ktx.view

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.victor.widget.license.keyboard.R
import com.victor.widget.license.keyboard.ktx.bean.TruckLicenseKeyboardNumItemBean

internal class TruckLicenseNumItemAdapter :
    BaseQuickAdapter<TruckLicenseKeyboardNumItemBean, QuickViewHolder>() {

    /**
     * Starts false, so every number key is disabled until refreshAdapterEnable(true) is called.
     */
    private var isEnable = false

    /**
     * Rebinds all items because the flag applies to each key, not to a single position.
     */
    fun refreshAdapterEnable(isEnable: Boolean) {
        this.isEnable = isEnable
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TruckLicenseKeyboardNumItemBean?) {
        holder.setText(R.id.tv_truck_license_keyboard_num_or_letter, item?.content)
        holder.setEnabled(R.id.tv_truck_license_keyboard_num_or_letter, isEnable)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.truck_license_keyboard_num_or_letter_item_layout, parent)
    }
}
