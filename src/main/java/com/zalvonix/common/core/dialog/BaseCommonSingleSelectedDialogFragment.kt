/*
 * newInstance stores the bundle and a no-title bottom style. initView attaches a vertical list and
 * the adapter, and initData reads titleRes, dataRes and content to fill the list and mark the
 * selection. initListener forwards a tap to the optional SingleSelectCallBack.
 */
package com.zalvonix.common.core.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvonix.common.core.R
import com.zalvonix.common.core.databinding.BaseCommonSingleSelectedDialogFragmentBinding

/**
 * Bottom list of the "dataRes" string array under the "titleRes" title; the entry equal to
 * "content" starts selected, and a tap hands the entry and its position on, then dismisses.
 */
class BaseCommonSingleSelectedDialogFragment :
    BaseBottomDialogFragment<BaseCommonSingleSelectedDialogFragmentBinding>() {

    private val mAdapter = BaseCommonSingleSelectedAdapter()
    private var mCallBack: SingleSelectCallBack? = null

    companion object {
        fun newInstance(bundle: Bundle): BaseCommonSingleSelectedDialogFragment {
            return BaseCommonSingleSelectedDialogFragment().apply {
                setStyle(STYLE_NO_TITLE, R.style.Dialog_Bottom_FullScreen)
                arguments = bundle
            }
        }
    }

    override fun getViewBinding(): BaseCommonSingleSelectedDialogFragmentBinding {
        return BaseCommonSingleSelectedDialogFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.rvCommonSingleSelected.layoutManager = LinearLayoutManager(context)
        mBinding.rvCommonSingleSelected.adapter = mAdapter
    }

    override fun initData() {
        arguments?.let {
            // titleRes and dataRes must be present, because a missing key reads as 0, which names
            // no resource.
            mBinding.tvCommonSingleSelectedTitle.setText(it.getInt("titleRes"))
            val list = resources.getStringArray(it.getInt("dataRes")).toList()
            // indexOf gives the position, so content "B" in [A, B, C] gives 1. It gives -1 when
            // content is missing or not in the array.
            mAdapter.mSelectIndex = list.indexOf(it.getString("content"))
            mAdapter.submitList(list)
        }
    }

    override fun initListener() {
        // Dismisses after the tap even with no callback set.
        mAdapter.setOnItemClickListener { _, _, position ->
            mCallBack?.selectContent(mAdapter.getItem(position), position)
            dismiss()
        }
    }

    /**
     * Nothing in this dialog is routed here.
     */
    override fun onClick(v: View?) {
    }

    fun setSingleSelectCallBack(callBack: SingleSelectCallBack) {
        mCallBack = callBack
    }

    interface SingleSelectCallBack {
        fun selectContent(content: String?, position: Int)
    }
}
