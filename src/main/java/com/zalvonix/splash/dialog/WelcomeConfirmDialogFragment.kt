/*
 * Shows a tip dialog that the user cannot cancel. Its content text carries two tappable links, and
 * each link opens a web page built from hcbH5BaseUrl through goToWebActivity. newInstance
 * configures the fragment. initData depends on the base class's mBinding and on an attached
 * activity, and fills the base dialog's content view with the styled text, whose click spans call
 * the two private navigation helpers.
 */
package com.zalvonix.splash.dialog

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.zalvonix.common.base.hcbH5BaseUrl
import com.zalvonix.common.core.R
import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.utils.goToWebActivity
import com.zalvonix.common.core.utils.SpannableStringUtils

internal class WelcomeConfirmDialogFragment : BaseCommonTipDialogFragment() {

    companion object {
        /**
         * Returns a new fragment on every call, with the style, the arguments and isCancelable
         * set.
         */
        fun newInstance(bundle: Bundle?): WelcomeConfirmDialogFragment = WelcomeConfirmDialogFragment().apply {
            this.setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
            this.arguments = bundle
            this.isCancelable = false
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()

        // Each color or click call follows the append it goes with, so move an append only
        // together with its setClickSpan and setForegroundColor calls. The activity!! calls throw
        // a NullPointerException if the fragment is not attached when this runs.
        SpannableStringUtils.getBuilder("您需同意协议才能为您提供相关服务以及功能，点击查看")
            .append(getString(R.string.base_common_privacy_protocol))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toPrivacyProtocol()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false //去除下划线
                }

            })
            .setForegroundColor(ContextCompat.getColor(activity!!, R.color.hcb_custom_color_3366FF)).append("和")
            .setForegroundColor(ContextCompat.getColor(activity!!, R.color.hcb_custom_color_333333))
            .append(getString(R.string.base_common_service_protocol))
            .setForegroundColor(ContextCompat.getColor(activity!!, R.color.hcb_custom_color_3366FF))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toShowHcbUserServiceProtocol()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false //去除下划线
                }

            })
            .into(mBinding.tvBaseCommonTipDialogContent)
    }

    override fun initListener() {
        super.initListener()
    }

    private fun toShowHcbUserServiceProtocol() {
        goToWebActivity(hcbH5BaseUrl + "/laAppH5/web/termsService")
    }

    private fun toPrivacyProtocol() {
        goToWebActivity(hcbH5BaseUrl + "/laAppH5/web/privacyPolicy")
    }

    /**
     * Holds one fragment built with the plain constructor when the object is first accessed. It
     * lacks the style, the arguments and the non-cancelable setting that newInstance applies.
     */
    object InstanceHelper {
        val fragment = WelcomeConfirmDialogFragment()
    }

}
