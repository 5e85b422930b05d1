/*
 * Checks the entered truck fields for blanks in a fixed order and stops at the first gap. It shows
 * a toast and, for every field except the plate color, calls the matching TruckInfoEmptyCallBack
 * method. Only when every check passes does it call toHandleChain on the next link set through
 * setTruckInfoChain. Both the callback and the next link must therefore be set before
 * toHandleChain runs.
 */
package com.zalvonix.user.truck.chain

import android.text.TextUtils

import com.zalvonix.common.base.showShortToast

/**
 * 构建车辆信息责任链（车牌号码、车辆长、车辆类型为空判断）
 */
class TruckInfoEmptyChain(
    truckLicense: String,
    truckType: String,
    truckCarriageLength: String,
    truckWidth: String,
    truckHeight: String,
    truckTotalWeight: String,
    truckNuclearWeight: String,
    truckAxleNum: String,
    truckEmissionStandard: String,
    truckFuelType: String,
    truckLicenseColor: Int,
) : TruckInfoChain() {

    /**
     * This is lateinit, so calling toHandleChain with any blank field before
     * setTruckInfoEmptyCallBack throws UninitializedPropertyAccessException.
     */
    private lateinit var mTruckEmptyCallBack: TruckInfoEmptyCallBack
    private val mTruckLicense = truckLicense
    private val mTruckType = truckType
    private val mTruckCarriageLength = truckCarriageLength
    private val mTruckWidth = truckWidth
    private val mTruckHeight = truckHeight
    private val mTruckTotalWeight = truckTotalWeight
    private val mTruckNuclearWeight = truckNuclearWeight
    private val mTruckAxleNum = truckAxleNum
    private val mTruckEmissionStandard = truckEmissionStandard
    private val mTruckFuelType = truckFuelType
    /**
     * Strings are checked with TextUtils.isEmpty, so a value made only of spaces counts as filled,
     * while the Int color counts as missing only when it is 0.
     */
    private val mTruckLicenseColor = truckLicenseColor

    /**
     * 空判车辆信息回调接口
     */
    interface TruckInfoEmptyCallBack {
        /**
         * 无车牌号码
         */
        fun noTruckLicense()

        /**
         * 无车辆类型
         */
        fun noTruckType()

        /**
         * 无车辆箱长
         */
        fun noTruckBoxLength()

        /**
         * 无车辆宽
         */
        fun noTruckWidth()

        /**
         * 无车辆高
         */
        fun noTruckHeight()

        /**
         * 无车辆总重
         */
        fun noTruckTotalWeight()

        /**
         * 无车辆核载重量
         */
        fun noTruckNuclearWeight()

        /**
         * 无车辆轴数
         */
        fun noTruckAxle()

        /**
         * 无车辆国标
         */
        fun noTruckEmissionStandard()

        /**
         * 无车辆动力类型
         */
        fun noTruckFuelType()
    }

    /**
     * 设置车辆空判检查回调
     */
    fun setTruckInfoEmptyCallBack(callBack: TruckInfoEmptyCallBack) {
        mTruckEmptyCallBack = callBack
    }

    /**
     * 车辆信息空判检查（实现抽象方法）
     */
    override fun toHandleChain() {
        // The order of the branches decides which message the user sees. With license "A12345",
        // color 1, an empty type and an empty width, only the type toast and noTruckType fire, and
        // the width is reported on a later attempt.
        if (TextUtils.isEmpty(mTruckLicense)) {
            showShortToast("请输入您的车牌号码")
            mTruckEmptyCallBack.noTruckLicense()
        } else if (mTruckLicenseColor==0){
            // A color of 0 gets a toast only, since the callback interface has no method for it,
            // so callers receive no callback in this case.
            showShortToast("请输入您的车牌颜色")
        } else if (TextUtils.isEmpty(mTruckType)) {
            showShortToast("请输入您的货车车型")
            mTruckEmptyCallBack.noTruckType()
        } else if (TextUtils.isEmpty(mTruckCarriageLength)) {
            showShortToast("请输入您的车厢长")
            mTruckEmptyCallBack.noTruckBoxLength()
        } else if (TextUtils.isEmpty(mTruckWidth)) {
            showShortToast("请输入您的车宽")
            mTruckEmptyCallBack.noTruckWidth()
        } else if (TextUtils.isEmpty(mTruckHeight)) {
            showShortToast("请输入您的车高")
            mTruckEmptyCallBack.noTruckHeight()
        } else if (TextUtils.isEmpty(mTruckTotalWeight)) {
            showShortToast("请输入您的车货总重")
            mTruckEmptyCallBack.noTruckTotalWeight()
        } else if (TextUtils.isEmpty(mTruckNuclearWeight)) {
            showShortToast("请输入您的核载重量")
            mTruckEmptyCallBack.noTruckNuclearWeight()
        } else if (TextUtils.isEmpty(mTruckAxleNum)) {
            showShortToast("请输入您的车辆轴数")
            mTruckEmptyCallBack.noTruckAxle()
        } else if (TextUtils.isEmpty(mTruckEmissionStandard)) {
            showShortToast("请输入您的国标")
            mTruckEmptyCallBack.noTruckEmissionStandard()
        } else if (TextUtils.isEmpty(mTruckFuelType)) {
            showShortToast("请输入您的动力类型")
            mTruckEmptyCallBack.noTruckFuelType()
        } else {
            // This is reached only when all eleven values are present; mTruckInfoChain is
            // lateinit, so a missing setTruckInfoChain call throws here.
            mTruckInfoChain.toHandleChain()
        }
    }

}
