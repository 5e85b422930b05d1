/*
 * Checks the two weights against each other and against the plate color. It then either asks the
 * callback to confirm a weight at or above its bound, or asks it to save. This link never forwards
 * to mTruckInfoChain, and a full pass ends in toSaveTruckInfo.
 */
package com.zalvonix.user.truck.chain

import android.text.TextUtils

import com.zalvonix.common.base.showShortToast

/**
 * 构建车辆信息责任链（车货总重与核载重量判断）
 */
class TruckInfoWeightChain(
    totalWeight: String,
    nuclearWeight: String,
    truckLicenseColor: Int) : TruckInfoChain() {

    private lateinit var mTruckInfoWeightCallBack: TruckInfoWeightCallBack
    private val mTruckTotalWeight = totalWeight
    private val mTruckNuclearWeight = nuclearWeight
    private val mTruckLicenseColor = truckLicenseColor

    /**
     * 车货重与核载回调
     */
    interface TruckInfoWeightCallBack {
        /**
         * 条件判断
         */
        fun checkInputWeight(type: Int)

        /**
         * 提交车辆信息
         */
        fun toSaveTruckInfo()
    }

    /**
     * 设置车货重与核载回调
     */
    fun setTruckInfoWeightCallBack(callBack: TruckInfoWeightCallBack) {
        mTruckInfoWeightCallBack = callBack
    }

    /**
     * 车货重与核载重量检查（实现抽象方法）
     */
    override fun toHandleChain() {
        if (TextUtils.isEmpty(mTruckTotalWeight)) {
            showShortToast("请输入您的车货总重")
        } else if (TextUtils.isEmpty(mTruckNuclearWeight)) {
            showShortToast("请输入您的核载重量")
        } else {
            // toFloat throws NumberFormatException on non-numeric text, so both strings must
            // already hold numbers.
            val totalWeight = mTruckTotalWeight.toFloat()
            val nuclearWeight = mTruckNuclearWeight.toFloat()
            //三者关系校验
            if (mTruckLicenseColor==1&&totalWeight < 4.5){
                showShortToast("请填写正确的车牌颜色")
            }else if (mTruckLicenseColor==2&&totalWeight>=4.5){
                showShortToast("请填写正确的车牌颜色")
            }else if (totalWeight <= nuclearWeight) {
                // Equal weights fail too: a total of 10 with a load of 10 shows this toast.
                showShortToast("车货总重需大于核载重量")
            } else {
                if (totalWeight >= 100) {
                    mTruckInfoWeightCallBack.checkInputWeight(1)
                } else if (nuclearWeight >= 99.99999f) {
                    // This is reachable only with a total under 100 that is still above the load,
                    // so it applies only to a load from 99.99999 up to just below the total.
                    mTruckInfoWeightCallBack.checkInputWeight(2)
                } else {
                    // Unlike the branches above, this one checks the lateinit callback and does
                    // nothing if it was never set.
                    if (::mTruckInfoWeightCallBack.isInitialized) {
                        mTruckInfoWeightCallBack.toSaveTruckInfo()
                    }
                }
            }
        }
    }
}
