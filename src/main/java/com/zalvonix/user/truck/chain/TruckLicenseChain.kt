/*
 * Checks the plate number's length and first character against a per-province list of blocked
 * characters. It then checks the plate color against the length and, for colors 1 and 2, against
 * weight, carriage length and axle count. The first failed rule shows a toast and ends the chain.
 * A full pass calls toHandleChain on the next link, which must have been set with
 * setTruckInfoChain.
 */
package com.zalvonix.user.truck.chain

import android.content.Context
import android.text.TextUtils

import com.zalvonix.common.base.showShortToast
import com.zalvonix.user.truck.TruckInfoUtils
import com.victor.widget.license.keyboard.ktx.bean.TruckLicenseInvalidData

/**
 * 构建车辆信息责任链（车牌检验）
 */
class TruckLicenseChain(
    context: Context?,
    truckProvince: String,
    truckLicense: String,
    truckCarriageLength: String,
    truckTotalWeight: String,
    truckNuclearWeight: String,
    truckAxleNum: String,
    truckLicenseColor: Int,
    truckLicenseInvalidData: TruckLicenseInvalidData
) : TruckInfoChain() {

    private val mContext = context
    private var mTruckProvince = truckProvince
    private var mTruckLicense = truckLicense
    private var mTruckLicenseColor = truckLicenseColor
    private var mTruckCarriageLength = truckCarriageLength
    private var mTruckTotalWeight = truckTotalWeight
    private var mTruckNuclearWeight = truckNuclearWeight
    private var mTruckAxleNum = truckAxleNum
    private var mTruckLicenseInvalidData = truckLicenseInvalidData
    private var mTruckLicenseInvalidList: List<String> = ArrayList()

    /**
     * 开始校验（实现抽象方法）
     */
    override fun toHandleChain() {
        // 设置无效车牌号码
        if (mTruckLicense.isNotEmpty()) {
            // Every entry for the matching province overwrites the list, so the last match wins.
            // With no match or an empty plate the list stays empty and no character is blocked.
            for (invalidData in mTruckLicenseInvalidData.list) {
                if (TextUtils.equals(invalidData.province, mTruckProvince)) {
                    mTruckLicenseInvalidList = invalidData.letterList
                }
            }
        }
        // 车牌号码规则校验、车牌颜色与车型、长、重量、轴数规则校验
        toCheckInfo()
    }

    /**
     * 车牌号码、车牌类型、车辆长、总重、核载、轴数关系校验
     */
    private fun toCheckInfo() {
        // Length decides the allowed colors: six characters rule out color 3, seven rule out
        // colors 1 and 2, and longer plates skip both checks.
        if (mTruckLicense.length < 6) {
            showShortToast("请输入正确的车牌号码")
        } else if (mTruckLicenseInvalidList.isNotEmpty()
            && mTruckLicenseInvalidList.contains(mTruckLicense.substring(0, 1))
        ) {
            // Only the plate's first character is compared with the blocked list.
            showShortToast("请输入正确的车牌号码")
        } else if (mTruckLicense.length == 6 && mTruckLicenseColor == 3) {
            showShortToast("请选择正确的车牌颜色")
        } else if (mTruckLicense.length == 7 && (mTruckLicenseColor == 1 || mTruckLicenseColor == 2)) {
            showShortToast("请选择正确的车牌颜色")
        } else if (mTruckLicenseColor == 2) {
            // Numbers are parsed only for colors 1 and 2; a non-numeric string here makes toFloat
            // throw NumberFormatException.
            val totalWeight = mTruckTotalWeight.toFloat()
            val nuclearWeight = mTruckNuclearWeight.toFloat()
            val carriageLength = mTruckCarriageLength.toFloat()
            val axleNum = TruckInfoUtils.toGetAxlesNumFromString(mContext,mTruckAxleNum)
            // For color 2 every value must stay under its bound. Total 3, load 1, length 4.2 and
            // an axle count of 2 pass, but a length of 6 alone fails.
            if (totalWeight >= 4.5
                || nuclearWeight >= 1.5
                || carriageLength >= 6
                || axleNum > 3
            ) {
                showShortToast("请选择正确的车牌颜色")
            } else {
                mTruckInfoChain.toHandleChain()
            }
        } else if (mTruckLicenseColor == 1) {
            val totalWeight = mTruckTotalWeight.toFloat()
            val nuclearWeight = mTruckNuclearWeight.toFloat()
            val carriageLength = mTruckCarriageLength.toFloat()
            // For color 1 the checks are reversed and there is no axle rule: each value must reach
            // its bound, so total 5, load 1.5 and length 5.9 fail on length.
            if (totalWeight < 4.5
                || nuclearWeight < 1.5
                || carriageLength < 6
            ) {
                showShortToast("请选择正确的车牌颜色")
            } else {
                mTruckInfoChain.toHandleChain()
            }
        } else {
            mTruckInfoChain.toHandleChain()
        }
    }
}
