/*
 * Checks that location services are on and, if they are not, shows a non-cancelable tip dialog
 * before the chain continues. When the check passes, control goes straight to the linked next
 * controller. Cancel dismisses the dialog and continues the chain. The settings button opens the
 * system location settings and does not continue the chain from here. The optional
 * GpsDialogFragmentCallBack is told each time the dialog is requested.
 */
package com.zalvonix.map.limit.controller

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.zalvonix.common.core.R
import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.dialog.CommonTipDialogCallBack
import com.zalvonix.common.core.utils.checkGps

class GpsDialogController : BaseDialogController() {

    private lateinit var mGpsDialogFragment: BaseCommonTipDialogFragment

    override fun toHandleController() {
        if (!checkGps(mActivity)) {
            showGpsDialogFragment()
        } else {
            // mDialogController must be linked first, or this throws
            // UninitializedPropertyAccessException.
            mDialogController.toHandleController()
        }
    }

    private var mCallBack: GpsDialogFragmentCallBack? = null
    fun setGpsDialogFragmentCallBack(callBack: GpsDialogFragmentCallBack) {
        mCallBack = callBack
    }

    private fun showGpsDialogFragment() {
        val bundle = Bundle().apply {
            putString("title", mActivity.getString(R.string.base_common_reminder))
            putString(
                "content",
                "定位服务未开启，请在手机设置中开启\"定位\"服务以便获取到准确的位置信息"
            )
            putString("leftText", mActivity.getString(R.string.base_common_cancel))
            putString("rightText", "立即设置")
        }
        // A new fragment is built on each call, and isCancelable false leaves the two buttons as
        // the only way to close it.
        mGpsDialogFragment = BaseCommonTipDialogFragment().apply {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen)
            arguments = bundle
            isCancelable = false
        }

        mGpsDialogFragment.setBaseCommonTipDialogCallback(object : CommonTipDialogCallBack() {
            override fun onClickLeft() {
                mGpsDialogFragment.dismiss()
                mDialogController.toHandleController()
            }

            override fun onClickRight() {
                val intent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                mActivity.startActivity(intent)
                mGpsDialogFragment.dismiss()
            }
        })
        mActivity?.supportFragmentManager?.let {
            mGpsDialogFragment.show(it, "gps")
        }
        // Notified right after show is requested, before either button can be clicked.
        mCallBack?.gpsDialogFragmentShown()
    }

    interface GpsDialogFragmentCallBack {
        fun gpsDialogFragmentShown()
    }

    companion object {
        /**
         * A new controller for each caller, not one shared across activities.
         */
        fun newInstance() = GpsDialogController()
    }

    object InstanceHelper {
        /**
         * One shared controller held by this object, separate from the ones newInstance returns.
         */
        val controller = GpsDialogController()
    }
}
