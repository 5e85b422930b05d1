/*
 * Asks the user to log in before the chain continues. When logged out, toHandleController shows a
 * tip dialog whose cancel button continues the chain. Its confirm button dismisses the dialog and
 * hands off to LoginCallBack.goToLogin, keeping the dialog reference so refreshLoginStatus can
 * continue the chain after login. When already logged in, the chain is continued directly, but
 * only on the first such call.
 */
package com.zalvonix.map.limit.controller

import android.os.Bundle
import android.widget.TextView
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.R
import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.dialog.CommonTipDialogCallBack
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_LIMIT_LOGIN_DIALOG_CLICK_CANCEL
import com.zalvonix.log.S_LOG_LIMIT_LOGIN_DIALOG_CLICK_CONFIRM
import com.zalvonix.log.S_LOG_LIMIT_SHOW_LOGIN_DIALOG

class LoginDialogController : BaseDialogController() {

    /**
     * Must be set through setCallBack before the confirm button is clicked, or that click throws.
     */
    private lateinit var mLoginCallBack: LoginCallBack
    /**
     * Non-null from showing until cancel or refreshLoginStatus clears it. Confirm leaves it set,
     * and that is what refreshLoginStatus checks.
     */
    private var mLoginDialogFragment: BaseCommonTipDialogFragment? = null
    /**
     * Cleared after the first forward from a logged-in call, so a second refreshLoginController
     * while logged in does nothing. Cancel and refreshLoginStatus forward without touching it.
     */
    private var isFirstGoGps = true
    fun setCallBack(callBack: LoginCallBack) {
        mLoginCallBack = callBack
    }

    override fun toHandleController() {
        if (!HcbApp.isLogin()) {
            showLoginDialogFragment()
        } else {
            if (isFirstGoGps) {
                mDialogController.toHandleController()
                isFirstGoGps = false
            }
        }
    }

    /**
     * After login succeeds, closes a login dialog that is shown or still about to be, and
     * continues the chain; once the dialog has been closed and the chain continued, later calls
     * do nothing.
     */
    fun refreshLoginStatus() {
        if (HcbApp.isLogin()) {
            mLoginDialogFragment?.let {
                it.dismissAllowingStateLoss()
                mLoginDialogFragment = null
                mDialogController.toHandleController()
            }
        }
    }

    private fun showLoginDialogFragment() {
        val bundle = Bundle().apply {
            putString("title", mActivity.getString(R.string.base_common_reminder))
            putString(
                "content",
                "一键查询周边货车限行禁区，闯禁区电子眼！"
            )
            putString("leftText", mActivity.getString(R.string.base_common_cancel))
            putString("rightText", mActivity.getString(com.zalvonix.user.R.string.login_title))
        }
        // The field is assigned only when apply returns, after show is requested; the click
        // handlers read it later, by which time it is set.
        mLoginDialogFragment = BaseCommonTipDialogFragment.newInstance(bundle).apply {
            setBaseCommonContentCallBack(object : BaseCommonTipDialogFragment.BaseCommonContentCallBack {
                override fun getContent(tv: TextView) {
                    // keeps the content text as given in the arguments
                }
            })

            setBaseCommonTipDialogCallback(object : CommonTipDialogCallBack() {
                override fun onClickLeft() {
                    ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_LOGIN_DIALOG_CLICK_CANCEL)
                    this@LoginDialogController.mLoginDialogFragment?.dismiss()
                    this@LoginDialogController.mLoginDialogFragment = null
                    // Cancelling skips login but still runs the rest of the chain.
                    mDialogController.toHandleController()
                }

                override fun onClickRight() {
                    ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_LOGIN_DIALOG_CLICK_CONFIRM)
                    this@LoginDialogController.mLoginDialogFragment?.dismiss()
                    // The chain waits here until refreshLoginStatus sees a logged-in user.
                    mLoginCallBack.goToLogin()
                }
            })
            this@LoginDialogController.mActivity?.supportFragmentManager?.let {
                show(it, "login_dialog")
            }
            ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LIMIT_SHOW_LOGIN_DIALOG)
        }
    }

    interface LoginCallBack {
        fun goToLogin()
    }

    companion object {
        /**
         * A new controller for each caller, so isFirstGoGps holds for the life of its screen.
         */
        fun newInstance() = LoginDialogController()
    }

    object InstanceHelper {
        val controller = LoginDialogController()
    }
}
