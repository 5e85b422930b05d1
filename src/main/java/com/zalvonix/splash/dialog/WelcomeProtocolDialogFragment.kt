/*
 * Shows a welcome dialog that the user cannot cancel, with a scrollable notice, two link spans
 * that open the privacy and service pages, and agree and disagree buttons. The fragment itself is
 * the click listener for both buttons. Each button tap reports the choice to the registered
 * OnWelcomeProtocolListener and then closes the dialog, so the caller must register that listener
 * before the user can tap.
 */
package com.zalvonix.splash.dialog

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.zalvonix.common.base.hcbH5BaseUrl
import com.zalvonix.common.core.R
import com.zalvonix.common.core.dialog.BaseDialogFragment
import com.zalvonix.common.core.utils.goToWebActivity
import com.zalvonix.common.core.utils.SpannableStringUtils
import com.zalvonix.splash.databinding.WelcomeProtocolDialogFragmentBinding

internal class WelcomeProtocolDialogFragment : BaseDialogFragment<WelcomeProtocolDialogFragmentBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Builds a new fragment on every call, with the style and arguments. Not cancelable, so
         * the dialog only closes through the agree or disagree handlers.
         */
        fun newInstance(bundle: Bundle?): WelcomeProtocolDialogFragment = WelcomeProtocolDialogFragment().apply {
            this.setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen)
            this.arguments = bundle
            this.isCancelable = false
        }
    }

    /**
     * This is lateinit, so reading it before setOnWelcomeProtocolListener throws
     * UninitializedPropertyAccessException, which is what a button tap would do if no listener had
     * been set.
     */
    private lateinit var mOnWelcomeProtocolListener: OnWelcomeProtocolListener

    override fun getViewBinding(): WelcomeProtocolDialogFragmentBinding {
        return WelcomeProtocolDialogFragmentBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        createProtocolText()
    }

    override fun initListener() {
        mBinding.tvAgree.setOnClickListener(this)
        mBinding.tvDisagree.setOnClickListener(this)
    }

    fun setOnWelcomeProtocolListener(listener: OnWelcomeProtocolListener) {
        this.mOnWelcomeProtocolListener = listener
    }

    /**
     * Builds the notice from fixed text plus the two protocol string resources. The activity!!
     * calls throw if the fragment is not attached when this runs.
     */
    private fun createProtocolText() {
        val protocolTvPrivacy = mBinding.tvProtocolShow
        SpannableStringUtils.getBuilder("感谢您使用货车禁区查询！在使用前请仔细阅读")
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
            .append("，我们将按照政策和协议内容为您提供服务。我们会收集您的位置等信息，为您提供有关的服务协议，您可以在系统设置中关闭授权。但会影响部分功能的使用。特向您说明如下：")
            .into(protocolTvPrivacy)
        protocolTvPrivacy.movementMethod = ScrollingMovementMethod.getInstance()
        // Replaces the method set on the line above. LinkMovementMethod extends
        // ScrollingMovementMethod, so the text still scrolls and the ClickableSpans also receive
        // taps.
        protocolTvPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Views are matched against the two buttons, the only views this listener is registered on.
     * The listener call runs before dismissAllowingStateLoss, which closes the dialog even when
     * the fragment's state has already been saved.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.tvAgree -> {
                this.mOnWelcomeProtocolListener.clickAgreeProtocol()
            }
            mBinding.tvDisagree -> {
                this.mOnWelcomeProtocolListener.clickDisagreeProtocol()
            }
        }
        this.dismissAllowingStateLoss()
    }

    private fun toShowHcbUserServiceProtocol() {
        goToWebActivity(hcbH5BaseUrl + "/laAppH5/web/termsService")
    }

    private fun toPrivacyProtocol() {
        goToWebActivity(hcbH5BaseUrl + "/laAppH5/web/privacyPolicy")
    }

    /**
     * The caller implements this to act on the user's choice, and each button tap calls one of its
     * two methods.
     */
    interface OnWelcomeProtocolListener {
        fun clickAgreeProtocol()

        fun clickDisagreeProtocol()
    }

    /**
     * Created with the plain constructor on first access, without the style, arguments or cancel
     * setting that newInstance applies.
     */
    object InstanceHelper {
        val fragment = WelcomeProtocolDialogFragment()
    }

}
