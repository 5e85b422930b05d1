/*
 * Bottom dialog that lists the truck_type string array in a RecyclerView. newInstance applies the
 * full-screen bottom style and the arguments before the fragment is shown. initView attaches the
 * layout manager and the adapter, and initData hands the array to that adapter.
 */
package com.zalvonix.user.truck

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvonix.common.core.dialog.BaseBottomDialogFragment
import com.zalvonix.user.R
import com.zalvonix.user.databinding.TruckTypeDialogFragmentBinding

/**
 *     desc   : 车辆信息-选择载货类型
 */
class TruckTypeDialogFragment : BaseBottomDialogFragment<TruckTypeDialogFragmentBinding>() {

    private val mTruckTypeAdapter = TruckTypeAdapter()

    companion object {
        fun newInstance(bundle: Bundle): TruckTypeDialogFragment {
            return TruckTypeDialogFragment().apply {
                // DialogFragment takes its style only before its dialog is created, so setStyle
                // runs here rather than in a later callback.
                setStyle(STYLE_NO_TITLE, com.zalvonix.common.core.R.style.Dialog_Bottom_FullScreen)
                arguments = bundle
            }
        }
    }

    override fun getViewBinding(): TruckTypeDialogFragmentBinding {
        return TruckTypeDialogFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.rvBaseCommonSelect.layoutManager = LinearLayoutManager(context)
        mBinding.rvBaseCommonSelect.adapter = mTruckTypeAdapter
    }

    override fun initData() {
        // Converts the resource array into the List that submitList takes.
        mTruckTypeAdapter.submitList(resources.getStringArray(R.array.truck_type).toList())
    }

    override fun initListener() {
    }
}
