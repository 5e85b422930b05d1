/*
 * Shows a bottom dialog with one text wheel for picking a truck width or height. initData reads
 * "type" and "length" from the arguments, picks the width or height list and its icon, and finds
 * the saved value's index. initLengthPicker then fills the wheel with that list and opens it at
 * that index. Confirm passes the picked text to the callback from setTruckInfoLengthCallBack and
 * dismisses; cancel only dismisses, so the callback must be set before the user can confirm.
 */
package com.zalvonix.user.truck

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.zalvonix.common.core.databinding.BaseCommonCancelAndConfirmLayoutBinding
import com.zalvonix.common.core.dialog.BaseBottomDialogFragment
import com.zalvonix.common.core.dialog.BaseCommonSingleSelectedAdapter
import com.zalvonix.user.R
import com.zalvonix.user.databinding.TruckInfoLengthDialogFragmentBinding
import com.wheelpicker.DataPickerUtils
import com.wheelpicker.PickOption
import com.wheelpicker.SingleTextWheelPicker
import com.wheelpicker.core.WheelPickerUtil
import com.wheelpicker.widget.TextWheelPickerAdapter

/**
 *     desc   : 车辆信息-选择车宽,车高
 */
class TruckInfoLengthDialogFragment :
    BaseBottomDialogFragment<TruckInfoLengthDialogFragmentBinding>() {


    private lateinit var mCancelAndConfirmViewBinding: BaseCommonCancelAndConfirmLayoutBinding
    private lateinit var mTruckInfoLengthCallBack: TruckInfoLengthCallBack
    private var mSingleSelectedAdapter: BaseCommonSingleSelectedAdapter? = null
    /**
     * Index into mLengthList. It stays -1 when the given length is not in the list, and the picker
     * then falls back to 0.
     */
    private var mCurrentIndex = 0 //当前选中item
    /**
     * Assigned only when arguments are non-empty. Without them, initLengthPicker's read of this
     * lateinit field throws.
     */
    private lateinit var mLengthList: List<String>
    /**
     * Assigned only inside initLengthPicker's context check; onClick's confirm branch reads it, so
     * a missing context leaves it uninitialized.
     */
    private lateinit var mLengthPicker: SingleTextWheelPicker

    companion object {
        /**
         * Builds a new fragment on each call and stores the caller's bundle as its arguments, so
         * "type" and "length" reach initData.
         */
        fun newInstance(bundle: Bundle): TruckInfoLengthDialogFragment {
            with(TruckInfoLengthDialogFragment()) {
                setStyle(STYLE_NO_TITLE, com.zalvonix.common.core.R.style.Dialog_Bottom_FullScreen)
                arguments = bundle
                return this
            }

        }
    }

    /**
     * One object-level instance. newInstance does not hand it out: each call builds a new fragment,
     * so no callback or state carries over from an earlier showing.
     */
    object InstanceHelper {
        val fragment = TruckInfoLengthDialogFragment()
    }

    override fun getViewBinding(): TruckInfoLengthDialogFragmentBinding {
        return TruckInfoLengthDialogFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mCancelAndConfirmViewBinding = mBinding.baseCommonCancelAndConfirmLayout
        // Makes the cancel button visible; onClick handles it by dismissing with no callback.
        mCancelAndConfirmViewBinding.tvBaseCommonCancel.visibility = View.VISIBLE
    }

    override fun initData() {
        arguments?.let {
            if (it.isEmpty) return@let
            val length = it.getString("length")
            val type = it.getString("type")
            // TextUtils.equals accepts null, so a missing "type", or any value other than "width",
            // selects the height list.
            if (TextUtils.equals(type, "width")) {
                mLengthList = getWidthList()
                mBinding.ivBaseCommonWheelViewType.setImageResource(R.mipmap.base_common_icon_car_width)
            } else {
                mLengthList = getHeightList()
                mBinding.ivBaseCommonWheelViewType.setImageResource(R.mipmap.base_common_icon_car_height)
            }
            // The saved length is looked up as text in the chosen list, so it has to match one of
            // the generated strings to be found.
            mCurrentIndex = WheelPickerUtil.indexOf(length, mLengthList)
        }
        // Runs even when the arguments are empty, after the list and index have been set.
        initLengthPicker()
    }

    override fun initListener() {
        mCancelAndConfirmViewBinding.run {
            tvBaseCommonCancel.setOnClickListener(this@TruckInfoLengthDialogFragment)
            tvBaseCommonConfirm.setOnClickListener(this@TruckInfoLengthDialogFragment)
        }
    }

    override fun onClick(view: View?) {
        // Compares the clicked view by identity with the two buttons; any other view does nothing.
        when (view) {
            mCancelAndConfirmViewBinding.tvBaseCommonCancel -> {
                dismissAllowingStateLoss()
            }
            mCancelAndConfirmViewBinding.tvBaseCommonConfirm -> {
                val currentItemText = mLengthPicker.pickedData
                // mTruckInfoLengthCallBack is lateinit, so confirming before
                // setTruckInfoLengthCallBack has been called throws
                // UninitializedPropertyAccessException.
                mTruckInfoLengthCallBack.showSelectedLength(currentItemText)
                dismissAllowingStateLoss()
            }
        }
    }

    fun setTruckInfoLengthCallBack(callBack: TruckInfoLengthCallBack) {
        mTruckInfoLengthCallBack = callBack
    }

    interface TruckInfoLengthCallBack {
        fun showSelectedLength(length: String)
    }

    private fun initLengthPicker() {
        context?.let {
            val option = PickOption.Builder().setVisibleItemCount(7)
                .setItemSpace(it.resources.getDimensionPixelOffset(com.zalvonix.common.core.R.dimen.dp12))
                .setItemTextColor(ContextCompat.getColor(it, com.zalvonix.common.core.R.color.hcb_custom_color_333333))
                .setItemTextSize(it.resources.getDimensionPixelSize(com.zalvonix.common.core.R.dimen.dp18))
                .setVerPadding(it.resources.getDimensionPixelSize(com.zalvonix.common.core.R.dimen.dp10))
                .setShadowGravity(2)
                .setShadowFactor(0.5f)
                .setFingerMoveFactor(0.8f)
                .setFlingAnimFactor(0.7f)
                .setOverScrollOffset(it.resources.getDimensionPixelSize(com.zalvonix.common.core.R.dimen.dp18))
                .setBackgroundColor(Color.WHITE)
                .setLeftTitleColor(0xff1233dd.toInt())
                .setRightTitleColor(0xff1233dd.toInt())
                .setMiddleTitleColor(0xff333333.toInt())
                .setTitleBackground(0xffddddddL.toInt())
                .setTitleHeight(it.resources.getDimensionPixelOffset(com.zalvonix.common.core.R.dimen.dp30))
                .build()
            mLengthPicker = mBinding.wvStart
            // The style is applied before the adapter and current item are set.
            DataPickerUtils.setPickViewStyle(mLengthPicker, option)
            mLengthPicker.adapter = TextWheelPickerAdapter(mLengthList)
            // Guards against the -1 "not found" result, so the wheel opens on the first entry.
            mLengthPicker.currentItem = if (mCurrentIndex < 0) 0 else mCurrentIndex
        }
    }

    /**
     * Sixteen entries for i from 0 to 15, each the Float.toString of 1.5f + i / 10, for example i
     * = 5 gives 1.5f + 0.5f, nominally 1.5 up to 3.0.
     */
    private fun getWidthList() = ArrayList<String>().apply {
        for (i in 0..15) {
            add((1.5f + i.toFloat() / 10).toString())
        }
    }

    /**
     * Thirty-six entries for i from 0 to 35, built the same way as the width list, nominally 1.5
     * up to 5.0; i = 35 gives 1.5f + 3.5f.
     */
    private fun getHeightList() = ArrayList<String>().apply {
        for (i in 0..35) {
            add((1.5f + i.toFloat() / 10).toString())
        }
    }

}
