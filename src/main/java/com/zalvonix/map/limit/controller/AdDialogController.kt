/*
 * Shows one advertising dialog as the last step of the startup dialog chain, for logged-in users
 * only. The ad can arrive through setOccupyAdData before or after the chain reaches this
 * controller. toHandleController records that the chain has arrived in isHandleShow, and
 * setOccupyAdData shows the ad only once that flag is set. isNotShow blocks a second display until
 * refreshStatus clears it. Text ads use the common tip dialog with show and click logging, while
 * image ads go to OccupyAdDialogFragment as JSON.
 */
package com.zalvonix.map.limit.controller

import android.os.Bundle
import com.google.gson.Gson
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.ad.CommonAdvertise
import com.zalvonix.common.core.ad.ImageAdvertise
import com.zalvonix.common.core.ad.TextAdvertise
import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.utils.goToActivityWithOpenWay
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_ADVERTISE_CLICK
import com.zalvonix.log.S_LOG_ADVERTISE_SHOW
import com.zalvonix.map.OccupyAdDialogFragment

class AdDialogController : BaseDialogController() {

    /**
     * Set once the chain has reached this controller and never cleared, so any later ad data is
     * shown straight away, subject to isNotShow.
     */
    private var isHandleShow = false
    private var mCommonAdvertise: CommonAdvertise = CommonAdvertise()
    /**
     * False from the moment a dialog is attempted until refreshStatus runs. For example: chain
     * reached, ad A set and shown, then ad B set, and B is skipped until refreshStatus is called
     * and B is set again.
     */
    private var isNotShow = true
    override fun toHandleController() {
        if (HcbApp.isLogin()) {
            // When another controller is linked after this one, the call is passed on instead of
            // showing anything here.
            if (isDialogControllerInitialized()) {
                mDialogController.toHandleController()
            } else {
                isHandleShow = true
                showAdDialogFragment()
            }

        }
    }

    fun setOccupyAdData(commonAdvertise: CommonAdvertise) {
        mCommonAdvertise = commonAdvertise
        if (isNotShow && isHandleShow) {
            showAdDialogFragment()
        }
    }

    fun refreshStatus() {
        isNotShow = true
    }

    private fun showAdDialogFragment() {
        // With adId 0 nothing is shown and isNotShow stays true, so a later setOccupyAdData with a
        // real ad can still show it.
        if (mCommonAdvertise.adId == 0) {
            return
        }
        isNotShow = false
        val bundle = Bundle()

        when (mCommonAdvertise) {
            is TextAdvertise -> {
                // mCommonAdvertise is a mutable property, so the is check gives no smart cast. The
                // local copy also keeps the callbacks on this ad after onDismiss replaces the
                // field.
                val adData = mCommonAdvertise as TextAdvertise
                bundle.putString("title", adData.title)
                bundle.putString("content", adData.content)
                bundle.putString("leftText", adData.leftText)
                bundle.putBoolean("leftVisible", adData.leftVisible == 1)
                bundle.putString("rightText", adData.rightText)
                val tipDialogTextAd = BaseCommonTipDialogFragment.newInstance(bundle)
                tipDialogTextAd.setBaseCommonTipDialogCallback(object :
                    BaseCommonTipDialogFragment.BaseCommonTipDialogCallback {
                    override fun onClickRight() {
                        goToActivityWithOpenWay(
                            mActivity,
                            adData.openWay,
                            adData.url,
                            adData.originalId,
                            adData.param,
                            adData.openType == 1
                        )
                        ClickLogUtils.addClickLogWithParam(S_LOG_ADVERTISE_CLICK, "adId", adData.adId.toString())
                    }

                    override fun onClickLeft() {
                    }


                })
                tipDialogTextAd.setDismissCallBack(object :
                    BaseCommonTipDialogFragment.BaseCommonTipDialogDismissCallback {
                    override fun onDismiss() {
                        mCommonAdvertise = CommonAdvertise()
                    }
                })
                tipDialogTextAd.show(mActivity.supportFragmentManager, "textAd")
                ClickLogUtils.addClickLogWithParam(S_LOG_ADVERTISE_SHOW, "adId", adData.adId.toString())
            }
            is ImageAdvertise -> {
                bundle.putString("ad_data", Gson().toJson(mCommonAdvertise))
                val occupyFragment = OccupyAdDialogFragment.newInstance(bundle)
                occupyFragment.show(mActivity.supportFragmentManager, "occupy")
            }
        }

    }

    companion object {
        /**
         * A new controller for each caller, so its state and mActivity live only as long as its
         * screen.
         */
        fun newInstance() = AdDialogController()
    }

    object InstanceHelper {
        val controller = AdDialogController()
    }
}
