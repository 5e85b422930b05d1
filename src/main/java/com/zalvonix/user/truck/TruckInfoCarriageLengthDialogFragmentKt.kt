@file:JvmName("TruckInfoCarriageLengthDialogFragmentKt")

package com.zalvonix.user.truck

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.wheelpicker.DataPickerUtils
import com.wheelpicker.MultipleTextWheelPicker
import com.wheelpicker.OnCascadeWheelListener
import com.wheelpicker.OnMultiDataPickListener
import com.wheelpicker.PickOption

/**
 * Generates Java overloads so Java callers can omit wrapper, which is otherwise unused here.
 */
@JvmOverloads
fun <T> pickData(
    context: Context?,
    vg: ViewGroup,
    confirm: View,
    initIndex: List<Int>?,
    srcData: List<List<T>>,
    option: PickOption?,
    wrapper: Boolean = false,
    listener: OnMultiDataPickListener<T>?,
    cascadeListener: OnCascadeWheelListener<T>?
) {
    val realOption = DataPickerUtils.checkOption(context, option)
    // The casts assume the caller passes mutable lists. A read-only list passes the cast but may
    // throw if the picker modifies it.
    val p = MultipleTextWheelPicker(context, initIndex as MutableList<Int>?, srcData)
    p.setOnCascadeWheelListener(cascadeListener)
    DataPickerUtils.setPickViewStyle(p, realOption)
    // Adds the picker to vg on every call, so calling twice on the same group stacks two pickers.
    vg.addView(p.asView())
    // The picked values are read only when confirm is clicked. Nothing is reported while
    // scrolling.
    confirm.setOnClickListener {
        listener?.run {
            onDataPicked(p.pickedIndex as MutableList<Int>?, p.pickedVal, p.pickedData)
        }
    }
}
