/*
 * Owns one controller of each kind for a single activity and forwards data and refresh calls to
 * them. checkResumeDialog must run before startHandleController, because it sets the lateinit
 * activity and the next-controller links that the controllers read. The chain then runs update,
 * login, GPS and ad. The ad controller gets no next link, so its own check shows the ad instead of
 * forwarding.
 */
package com.zalvonix.map.limit.controller

import androidx.appcompat.app.AppCompatActivity
import com.zalvonix.common.core.ad.CommonAdvertise
import com.zalvonix.common.core.update.UpdateAppBean

/**
 * Wires its own controllers into the order update, login, GPS, ad and points them at this
 * activity.
 */
class LimitDialogController(private val mActivity: AppCompatActivity) {

    private val mUpdateDialogController = UpdateDialogController.newInstance()
    private val mLoginDialogController = LoginDialogController.newInstance()
    private val mGpsDialogController = GpsDialogController.newInstance()
    private val mAdDialogController = AdDialogController.newInstance()

    fun checkResumeDialog() {
        // Repeating this only reassigns the same activity and links.
        checkStartAppDialog()
    }

    /**
     * Points every controller of this chain at the activity and links each to the next.
     */
    private fun checkStartAppDialog() {
        //更新弹窗检测
        mUpdateDialogController.mActivity = mActivity

        //登录的弹窗检测
        mLoginDialogController.mActivity = mActivity
        //gps的弹窗检测
        mGpsDialogController.mActivity = mActivity
        //广告弹窗检测
        mAdDialogController.mActivity = mActivity

        mUpdateDialogController.setDialogController(mLoginDialogController)
        mLoginDialogController.setDialogController(mGpsDialogController)
        mGpsDialogController.setDialogController(mAdDialogController)
    }

    fun setGpsCallBack(callBack: GpsDialogController.GpsDialogFragmentCallBack) {
        mGpsDialogController.setGpsDialogFragmentCallBack(callBack)
    }

    fun setLoginCallback(callBack: LoginDialogController.LoginCallBack) {
        mLoginDialogController.setCallBack(callBack)
    }

    fun startHandleController() {
        mUpdateDialogController.toHandleController()
    }

    fun setUpdateAppBean(updateAppBean: UpdateAppBean) {
        mUpdateDialogController.setUpdateAppBean(updateAppBean)
    }

    fun setOccupyAdData(commonAdvertise: CommonAdvertise) {
        mAdDialogController.setOccupyAdData(commonAdvertise)
    }

    fun refreshOccupyAdStatus() {
        // Only lets the next setOccupyAdData show an ad again; it shows nothing itself.
        mAdDialogController.refreshStatus()
    }

    fun refreshLoginController() {
        // Re-enters the chain at the login step, skipping the update step; when logged in, it
        // forwards only if it has not forwarded before.
        mLoginDialogController.toHandleController()
    }

    fun refreshLoginStatus() {
        mLoginDialogController.refreshLoginStatus()
    }
}
