/*
 * Turns each LimitViolationBean into one row of a RecyclerView list: onCreateViewHolder inflates
 * the violation item layout, and onBindViewHolder fills it with the plate number, the violation
 * time and a styled penalty sentence.
 */
package com.zalvonix.map.detail

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.common.core.utils.SpannableStringUtils
import com.zalvonix.common.core.utils.parseColor
import com.zalvonix.map.R
import com.zalvonix.map.bean.LimitViolationBean

class ViolationAdapter : BaseQuickAdapter<LimitViolationBean, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(
            R.layout.limit_detail_violation_item_layout,
            parent
        )
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: LimitViolationBean?
    ) {
        // A null item skips all binding, so a recycled row keeps whatever text it showed before.
        item?.let {
            holder.setText(R.id.violation_carnum, it.carnum)
            holder.setText(R.id.violation_data, it.wztime)
            // Builds "扣{degree}分，罚款{forfeit}" (points deducted, then the fine), with the colour
            // #D80000 set right after degree and again right after forfeit are appended.
            SpannableStringUtils.getBuilder("扣")
                .append(it.degree)
                .setForegroundColor("#D80000".parseColor())
                .append("分，罚款")
                .append(it.forfeit)
                .setForegroundColor("#D80000".parseColor())
                .into(holder.getView<TextView>(R.id.violation_content))
        }
    }
}
