/*
 * Shows an address panel inflated into a parent the caller supplies. init must run first, because
 * every other member reads the lateinit binding and throws before it is set. updateView fills the
 * title and the address line from a ShowLocInfo, show and hide toggle the panel, and height
 * reports its size for the caller's layout.
 */
package com.zalvonix.map.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvonix.common.base.HcbApp
import com.zalvonix.map.LimitUtils
import com.zalvonix.map.getDistanceWith2LatLng
import com.zalvonix.map.withDisUnit
import com.zalvonix.map.bean.LimitConfig
import com.zalvonix.map.bean.ShowLocInfo
import com.zalvonix.map.databinding.LimitDetailAddressLayoutBinding

class AddressLayout(private val mContext: Context) {
    /**
     * 地址信息布局
     */
    private lateinit var mAddressLayoutBinding: LimitDetailAddressLayoutBinding

    /**
     * 显示
     */
    fun show() {
        mAddressLayoutBinding.llLimitDetailAddress.visibility = View.VISIBLE
    }

    /**
     * 隐藏
     */
    fun hide() {
        mAddressLayoutBinding.llLimitDetailAddress.visibility = View.GONE
    }

    @SuppressLint("InflateParams")
    fun init(rootView: ViewGroup) {
        installView(rootView)
    }

    /**
     * 初始化View
     */
    private fun installView(parent: ViewGroup) {
        // attachToRoot is true, so the panel is added to parent here; a second init would attach
        // another copy, and the binding would then point only at the newest one.
        mAddressLayoutBinding = LimitDetailAddressLayoutBinding.inflate(LayoutInflater.from(mContext), parent, true)
    }

    /**
     * 地址标题
     * 可由外部设置，没有就用默认方式获取
     */
    private var mAddressTitle: String? = null
    fun setAddressTitle(addressTitle: String) {
        // Once set, this title wins over the computed one on every later updateView; the parameter
        // is non-null, so it cannot be reset.
        this.mAddressTitle = addressTitle
    }

    /**
     * 更新地址View，设置标题，地址，计算距离
     */
    @SuppressLint("SetTextI18n")
    fun updateView(locInfo: ShowLocInfo) {
        if (mAddressTitle != null) {
            mAddressLayoutBinding.tvLimitDetailAddressTitle.text = mAddressTitle
        } else {
            val geoTitle = LimitUtils.getGeoTitle(locInfo)
            mAddressLayoutBinding.tvLimitDetailAddressTitle.text = geoTitle
        }

        val geoAddress = LimitUtils.getGeoAddress(locInfo)

        val locationLatLng = LimitConfig.currentLatLng
        if (locationLatLng != null) {
            // The distance prefix appears only when a current position is known and isVip() is
            // true; in every other case the line holds the address alone.
            val disMeter = getDistanceWith2LatLng(locationLatLng, locInfo.clickLatLng)
            if (HcbApp.isVip()){
                mAddressLayoutBinding.tvLimitDetailDistanceAndAddress.text =
                    "${withDisUnit(disMeter)} | $geoAddress"
            }else{
                mAddressLayoutBinding.tvLimitDetailDistanceAndAddress.text = geoAddress
            }
        } else {
            mAddressLayoutBinding.tvLimitDetailDistanceAndAddress.text = geoAddress
        }
    }

    /**
     * 获取高度
     */
    val height: Int get() {
        // measuredHeight is only meaningful after a measure pass; INVISIBLE also yields 0 here,
        // though it still takes space.
        return if (mAddressLayoutBinding.llLimitDetailAddress.visibility == View.VISIBLE) {
            mAddressLayoutBinding.llLimitDetailAddress.measuredHeight
        } else {
            0
        }
    }


}
