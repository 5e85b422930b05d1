package com.zalvonix.user.truck

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalvonix.common.base.showShortToast
import com.zalvonix.common.core.R
import com.zalvonix.common.core.databinding.BaseCommonCancelAndConfirmLayoutBinding
import com.zalvonix.common.core.dialog.BaseBottomDialogFragment
import com.zalvonix.user.databinding.TruckInfoCarriageLengthDialogFragmentBinding
import com.wheelpicker.AdministrativeUtil
import com.wheelpicker.DataPickerUtils
import com.wheelpicker.MultipleTextWheelPicker
import com.wheelpicker.OnCascadeWheelListener
import com.wheelpicker.OnMultiDataPickListener
import com.wheelpicker.PickOption

/**
 *     desc   : 车辆信息-选择车身长度
 */
class TruckInfoCarriageLengthDialogFragment :
    BaseBottomDialogFragment<TruckInfoCarriageLengthDialogFragmentBinding>() {


    /**
     * Bound in initView, so it must run before initData, which reads its confirm button.
     */
    private lateinit var mCancelAndConfirmViewBinding: BaseCommonCancelAndConfirmLayoutBinding
    private lateinit var mTruckInfoLengthCallBack: TruckInfoLengthCallBack
    private lateinit var mAdministrativeMap: AdministrativeMap
    /**
     * Empty means the wheels start at index 0. A saved "a.b" length sets the two parts as the
     * first and second wheel indices (whole metres, then tenths).
     */
    private val mIndex = mutableListOf<Int>()

    companion object {
        fun newInstance(bundle: Bundle): TruckInfoCarriageLengthDialogFragment {
            with(TruckInfoCarriageLengthDialogFragment()){
                setStyle(STYLE_NO_TITLE,R.style.Dialog_Bottom_FullScreen)
                arguments = bundle
                return this
            }

        }
    }

    /**
     * One object-level instance. newInstance does not hand it out: each call builds a new fragment,
     * so no callback or index list carries over from an earlier showing.
     */
    object InstanceHelper{
        val fragment =  TruckInfoCarriageLengthDialogFragment()
    }


    override fun getViewBinding(): TruckInfoCarriageLengthDialogFragmentBinding {
        return TruckInfoCarriageLengthDialogFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mCancelAndConfirmViewBinding = mBinding.baseCommonCancelAndConfirmLayout
    }

    override fun initData() {
        // Loaded before initLengthPicker because both the pick data and the cascade listener read
        // this map.
        mAdministrativeMap = AdministrativeUtil.loadCity(context)
        arguments?.let {
            if (it.isEmpty) return@let
            val length = it.getString("length")
            length?.let {
                // A value without a dot leaves the wheels at index 0. A non-numeric part makes
                // toInt throw.
                if (it.contains("."))
                    with(it.split(".")){
                        mIndex.clear()
                        mIndex.add(this[0].toInt())
                        mIndex.add(this[1].toInt())
                    }
            }

        }
        initLengthPicker()
    }

    override fun initListener() {
    }

    override fun onClick(view: View?) {
    }

    fun setTruckInfoLengthCallBack(callBack: TruckInfoLengthCallBack) {
        mTruckInfoLengthCallBack = callBack
    }

    interface TruckInfoLengthCallBack {
        fun showSelectedCarriageLength(carriageLength: String)
    }

    private fun initLengthPicker() {
        context?.let {
            val option = PickOption.Builder().setVisibleItemCount(7)
                .setItemSpace(it.resources.getDimensionPixelOffset(R.dimen.dp10))
                .setItemTextColor(ContextCompat.getColor(it, R.color.hcb_custom_color_333333))
                .setItemTextSize(it.resources.getDimensionPixelSize(R.dimen.dp18))
                .setVerPadding(it.resources.getDimensionPixelSize(R.dimen.dp10))
                .setShadowGravity(2)
                .setShadowFactor(0.5f)
                .setFingerMoveFactor(0.8f)
                .setFlingAnimFactor(0.7f)
                .setOverScrollOffset(it.resources.getDimensionPixelSize(R.dimen.dp18))
                .setBackgroundColor(Color.WHITE)
                .setLeftTitleColor(0xff1233dd.toInt())
                .setRightTitleColor(0xff1233dd.toInt())
                .setMiddleTitleColor(0xff333333.toInt())
                .setTitleBackground(0xffddddddL.toInt())
                .setTitleHeight(it.resources.getDimensionPixelOffset(R.dimen.dp30))
                .setItemLineColor(0xff558800.toInt())
                .build()
            // The arguments are parsed before this, so the wheels open at the saved length.
            pickData(it, mBinding.flWheels, mCancelAndConfirmViewBinding.tvBaseCommonConfirm,
                mIndex, AdministrativeUtil.getPickData(mAdministrativeMap, mIndex, 1), option,
                listener = OnMultiDataPickListener<Any> { index, value, _ ->
                    val metresStr: String = value[0]
                    // Assumes two wheels. A shorter value list throws here.
                    val tenthsStr: String = value[1]
                    // The two picked strings are joined with no separator, e.g. "9" and ".6" give
                    // "9.6".
                    val carriageLength = "$metresStr$tenthsStr"
                    showShortToast(carriageLength)
                    mIndex.clear()
                    // Stores the picked indices; the next open starts from the length passed in
                    // its arguments.
                    mIndex.addAll(index!!)
                    // Throws if setTruckInfoLengthCallBack was never called, since the callback is
                    // lateinit.
                    mTruckInfoLengthCallBack.showSelectedCarriageLength(carriageLength)
                    dismissAllowingStateLoss()
                },
                cascadeListener = OnCascadeWheelListener<Any> { wheel, selectedIndex ->
                    // wheel 0 changed: reload its cities; wheel 1 changed: reload the areas of the selected city
                    when (wheel) {
                        // Returns the list that refills the wheel after the one that changed. The
                        // indices come straight from the picker and are not range-checked.
                        0 -> mAdministrativeMap.provinces[selectedIndex[0]].city
                        1 -> {
                            mAdministrativeMap.provinces[selectedIndex[0]].city[selectedIndex[1]].areas
                        }
                        else -> null
                    }
                }
            )
        }
    }
}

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
    val p = MultipleTextWheelPicker(context, initIndex, srcData)
    p.setOnCascadeWheelListener(cascadeListener)
    DataPickerUtils.setPickViewStyle(p, realOption)
    // Adds the picker to vg on every call, so calling twice on the same group stacks two pickers.
    vg.addView(p.asView())
    // The picked values are read only when confirm is clicked. Nothing is reported while
    // scrolling.
    confirm.setOnClickListener {
        listener?.run {
            onDataPicked(p.pickedIndex, p.pickedVal, p.pickedData)
        }
    }
}
