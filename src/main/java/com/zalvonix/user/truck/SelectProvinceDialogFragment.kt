/*
 * A bottom dialog shows province abbreviations from a string-array resource in an eight-column
 * grid. The entry equal to the "content" argument is drawn as selected. Tapping an entry passes
 * its text to the callback given through setCallBack, if one was set, and leaves the dialog open.
 * Only the cancel text dismisses the dialog. initView creates the adapter that initData and
 * initListener use, so it has to run before them. onResume pins the window to the bottom edge at
 * full width.
 */
package com.zalvonix.user.truck

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.zalvonix.common.core.dialog.BaseDialogFragment
import com.zalvonix.common.core.utils.getDp
import com.zalvonix.user.R
import com.zalvonix.user.databinding.SelectProvinceDialogFragmentBinding

class SelectProvinceDialogFragment : BaseDialogFragment<SelectProvinceDialogFragmentBinding>(), View.OnClickListener {
    private lateinit var mSelectProvinceAdapter: SelectProvinceAdapter

    /**
     * A missing bundle or key gives the string "null", because toString is called on a null value.
     * Each bind compares items against this value, and it is set before submitList, so the first
     * bind already sees it.
     */
    private var mSelectContent = ""

    /**
     * Optional. Item clicks check isInitialized, so without a callback, taps do nothing.
     */
    private lateinit var mCallBack: SelectProvinceConfirmCallBack

    companion object {

        fun newInstance(bundle: Bundle): SelectProvinceDialogFragment {
            // newInstance builds a new fragment on each call; the one held by InstanceHelper is
            // not handed out, so no callback or view outlives the screen that set it.
            return SelectProvinceDialogFragment().apply {
                setStyle(STYLE_NO_TITLE, com.zalvonix.common.core.R.style.Dialog_Bottom_FullScreen)
                arguments = bundle
            }
        }
    }

    object InstanceHelper {
        val fragment = SelectProvinceDialogFragment()
    }

    override fun getViewBinding(): SelectProvinceDialogFragmentBinding {
        return SelectProvinceDialogFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The span count of 8 must match the modulo 8 and the last-column index 7 in the
        // decoration below.
        mBinding.rvSelectProvince.layoutManager = GridLayoutManager(context, 8)
        mBinding.rvSelectProvince.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val mSelectItemDividerWidth = 4f.getDp().toInt()
            val mSelectItemDividerHeight = 6f.getDp().toInt()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Example: position 9 gives 9 % 8 = 1, a middle column with 4dp on both sides.
                // Position 8 gives 0, so there is no left gap. Position 15 gives 7, so there is no
                // right gap. The top is always 6dp and the bottom 0. If the view has no adapter
                // position, -1 % 8 is -1, which falls into the middle case.
                val spanIndex = parent.getChildAdapterPosition(view) % 8//列
                if (spanIndex == 0) {
                    outRect.set(0, mSelectItemDividerHeight, mSelectItemDividerWidth, 0)
                } else if (spanIndex == 7) {
                    outRect.set(mSelectItemDividerWidth, mSelectItemDividerHeight, 0, 0)
                } else {
                    outRect.set(
                        mSelectItemDividerWidth,
                        mSelectItemDividerHeight,
                        mSelectItemDividerWidth,
                        0
                    )
                }
            }

        })
        mSelectProvinceAdapter = SelectProvinceAdapter()
        mBinding.rvSelectProvince.adapter = mSelectProvinceAdapter


    }

    override fun initData() {
        mSelectContent = arguments?.getString("content").toString()
        // The list keeps the order of the resource array, and that order is the grid order.
        val provinceList = resources.getStringArray(R.array.province_abbreviation).toList()
        mSelectProvinceAdapter.submitList(provinceList)
    }

    override fun initListener() {
        mSelectProvinceAdapter.setOnItemClickListener { _, _, position ->
            if (::mCallBack.isInitialized) {
                mCallBack.selectProvinceContent(
                    mSelectProvinceAdapter.getItem(position)
                )
            }
        }
        mBinding.tvSelectProvinceCancel.setOnClickListener(this)
    }

    fun setCallBack(callBack: SelectProvinceConfirmCallBack) {
        this.mCallBack = callBack
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.tvSelectProvinceCancel -> {
                dismiss()
            }
        }
    }

    inner class SelectProvinceAdapter :
        BaseQuickAdapter<String, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
            holder.setText(com.zalvonix.common.core.R.id.tv_common_single_selected_title, item)
            // Selection is exact string equality with mSelectContent, so at most the entries equal
            // to it are highlighted.
            holder.setSelected(com.zalvonix.common.core.R.id.tv_common_single_selected_title, item == mSelectContent)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(
                com.zalvonix.common.core.R.layout.base_common_single_selected_item,
                parent
            )
        }

    }

    /**
     * The attributes are changed on a copy and then reassigned, so the window applies them before
     * super.onResume runs. dialog!! throws if the fragment has no dialog.
     */
    override fun onResume() {
        dialog!!.window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog!!.window!!.attributes = params
        }
        super.onResume()
    }

    /**
     * Receives the text of the tapped entry. The dialog stays open after the call.
     */
    public interface SelectProvinceConfirmCallBack {
        fun selectProvinceContent(content: String?)
    }
}
