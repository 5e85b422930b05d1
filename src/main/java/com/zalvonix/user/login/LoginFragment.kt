/*
 * Runs a phone-number and SMS-code login screen that hands all network work to LoginViewModel and
 * reacts only to its three LiveData streams. Tapping the get-code text validates the number, locks
 * the number input and requests a code; an emission on smsCodeLiveData then starts a 60-step
 * countdown that unlocks it again. Tapping login requires the agreement checkbox and a valid
 * number and code before calling loginWithCode. A successful login requests truck info, and the
 * truck-info emission hides the loading view and asks the callback to close the screen. The
 * callback must be set through setLoginCallBack before that emission, or the screen stays open.
 */
package com.zalvonix.user.login

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalvonix.common.base.hcbH5BaseUrl
import com.zalvonix.common.base.showShortToast
import com.zalvonix.common.core.BaseMvvmFragment
import com.zalvonix.common.core.utils.SpannableStringUtils
import com.zalvonix.common.core.utils.countDown
import com.zalvonix.common.core.utils.goToWebActivity
import com.zalvonix.common.core.utils.isMobile
import com.zalvonix.common.core.utils.showInputMethod
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_LOGIN_PAGE_ENTER
import com.zalvonix.log.S_LOG_LOGIN_PAGE_LOGIN_IN_FAIL
import com.zalvonix.log.S_LOG_LOGIN_PAGE_LOGIN_SUCCESSFULLY
import com.zalvonix.user.R
import com.zalvonix.user.databinding.LoginFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LoginFragment : BaseMvvmFragment<LoginFragmentBinding>() {

    /**
     * Holds the scope that countDown passes to onStart, so onDestroy can cancel a running
     * countdown; it stays null until the first code request succeeds.
     */
    private var mCountDown: CoroutineScope? = null
    private lateinit var mLoginViewModel: LoginViewModel
    /**
     * Checked with isInitialized before use, so an unset callback leaves the screen open instead
     * of throwing.
     */
    private lateinit var mCallBack: LoginCallBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LOGIN_PAGE_ENTER)
    }

    override fun getViewBinding(): LoginFragmentBinding {
        return LoginFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Builds the agreement text: a prefix, the service-terms link, "和", the privacy link and a
        // notice, with each link backed by a ClickableSpan. The whole block is skipped when the
        // fragment has no context.
        context?.let { ctx ->
            SpannableStringUtils.getBuilder(getString(R.string.register_agree_protocol_tips))
                .setForegroundColor(
                    ContextCompat.getColor(
                        ctx,
                        com.zalvonix.common.core.R.color.hcb_custom_color_333333
                    )
                )
                .append(getString(R.string.base_common_hcb_user_service_protocol)) //协议
                .setForegroundColor(
                    ContextCompat.getColor(
                        ctx,
                        com.zalvonix.common.core.R.color.hcb_custom_color_3366FF
                    )
                )
                .setClickSpan(object : ClickableSpan() {
                    // A ClickableSpan underlines its text by default; turning that off leaves only
                    // the link colour.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        toShowHcbUserServiceProtocol()
                    }
                })
                .append("和")
                .setForegroundColor(
                    ContextCompat.getColor(
                        ctx,
                        com.zalvonix.common.core.R.color.hcb_custom_color_333333
                    )
                )
                .append(getString(R.string.base_common_hcb_user_privacy_protocol))
                .setClickSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        toPrivacyProtocol()
                    }
                })
                .setForegroundColor(
                    ContextCompat.getColor(
                        ctx,
                        com.zalvonix.common.core.R.color.hcb_custom_color_3366FF
                    )
                ) // 隐私协议
                .append(getString(R.string.base_common_hcb_user_anto_register_notice))
                .into(mBinding.tvLoginServiceProtocol)

            // Without LinkMovementMethod, touches on the text never reach the ClickableSpan
            // onClick handlers.
            mBinding.tvLoginServiceProtocol.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvLoginServiceProtocol.requestLayout()
        }
        mBaseCommonCompatTitleBinding = mBinding.baseCommonCompatTitle
    }

    override fun initData() {
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Observed with the fragment as lifecycle owner. On success the loading view stays
        // visible, because only the truck-info observer hides it; on failure it is hidden here.
        mLoginViewModel.userLiveData.observe(this) {
            if (it.isSuccessful()) {
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LOGIN_PAGE_LOGIN_SUCCESSFULLY)
                mLoginViewModel.requestTruckInfo()
            } else {
                hideLoading()
                ClickLogUtils.addClickLogWithHigherClickId(S_LOG_LOGIN_PAGE_LOGIN_IN_FAIL)
            }
        }
        // Any truck-info emission closes the screen, whatever its value, so a failed truck-info
        // request still ends the login flow.
        mLoginViewModel.truckInfoLiveData.observe(this) {
            hideLoading()
            if (::mCallBack.isInitialized) {
                mCallBack.toCloseLoginFragment()
                Log.e("test", "1111 toCloseLoginFragment")
            }
        }
        // The countdown starts on any emission, and the value is not inspected.
        mLoginViewModel.smsCodeLiveData.observe(this) {
            startCountDown()

        }
    }

    override fun initListener() {
        setCommonBack()

        mBinding.ivLoginInputAccountClear.setOnClickListener(this)
        mBinding.tvLoginGetSmsCode.setOnClickListener(this)
        mBinding.btnLogin.setOnClickListener(this)
        mBinding.tvLoginContactCustomerService.setOnClickListener(this)
    }

    /**
     * Dispatches by view identity; views not listed here fall through to the base class handler.
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding.ivLoginInputAccountClear -> {
                mBinding.etLoginInputAccount.setText("")
            }

            mBinding.tvLoginGetSmsCode -> {
                checkInputAccount()
            }

            mBinding.btnLogin -> {
                toLogin()
            }

            mBinding.tvLoginContactCustomerService -> {
                toContactCustomerService()
            }

            else -> {
                super.onClick(v)
            }
        }
    }

    override fun clickTopBack() {
        super.clickTopBack()
        context?.let { ctx ->
            showInputMethod(
                ctx,
                mBinding.etLoginInputAccount,
                false
            )
        }
    }

    fun setLoginCallBack(callBack: LoginCallBack) {
        this.mCallBack = callBack
    }

    interface LoginCallBack {
        fun toCloseLoginFragment()
    }

    private fun toLogin() {
        // The checkbox is checked before the input, so an unchecked box always gives the shake and
        // toast, even when the number and code are invalid.
        if (!mBinding.cbLoginServiceProtocol.isChecked) {
            mBinding.llLoginServiceProtocol.startShakeByPropertyAnim(
                0.8f, 1.2f, 10f, 650
            )
            showShortToast("请先勾选服务协议")
            return
        }
        if (checkPhoneNumAndCode()) {
            toLoginWithPhoneNumAndCode()
        }
    }

    /**
     * Runs three keyframed properties on one animator so they stay in sync. Scale goes from 1 to
     * scaleSmall at 25%, to scaleLarge from 50% to 75%, and back to 1. Rotation alternates between
     * -shakeDegrees and +shakeDegrees at every 10% and returns to 0. With the values used above
     * (650 ms), each rotation step lasts 65 ms.
     */
    private fun View.startShakeByPropertyAnim(
        scaleSmall: Float,
        scaleLarge: Float,
        shakeDegrees: Float,
        duration: Long
    ) {

        // 组合动画，下面以组合动画的关键路标（Keyframe）形式来示范
        val scaleXHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f)
        )
        val scaleYHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f)
        )
        val shakeHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.1f, -shakeDegrees),
            Keyframe.ofFloat(.2f, shakeDegrees),
            Keyframe.ofFloat(.3f, -shakeDegrees),
            Keyframe.ofFloat(.4f, shakeDegrees),
            Keyframe.ofFloat(.5f, -shakeDegrees),
            Keyframe.ofFloat(.6f, shakeDegrees),
            Keyframe.ofFloat(.7f, -shakeDegrees),
            Keyframe.ofFloat(.8f, shakeDegrees),
            Keyframe.ofFloat(.9f, -shakeDegrees),
            Keyframe.ofFloat(1f, 0f)
        )

        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(this, scaleXHolder, scaleYHolder, shakeHolder)
        objectAnimator.duration = duration
        objectAnimator.start()
    }

    /**
     * Accepts only when isMobile passes and the code is exactly 4 characters. For example, "123"
     * and "12345" are rejected with the same toast, and an empty code gets its own message. The
     * length test counts characters, not digits.
     */
    private fun checkPhoneNumAndCode(): Boolean {

        // 检查手机号是否合法
        val accountStr = mBinding.etLoginInputAccount.text.toString()
        if (!isMobile(accountStr)) {
            showShortToast(getString(R.string.base_common_input_correct_phone_num))
            return false
        }

        // 检查验证码是否合法
        val smsCode = mBinding.etLoginInputSmsCode.text.toString()
        if (TextUtils.isEmpty(smsCode)) {
            showShortToast("请输入短信验证码")
            return false
        }
        if (smsCode.length != 4) {
            showShortToast("请输入正确的短信验证码")
            return false
        }
        return true
    }

    /**
     * The loading view shown here is hidden by the LiveData observers, either on login failure or
     * when truck info arrives.
     */
    private fun toLoginWithPhoneNumAndCode() {
        showLoading("小宝正在加载中...")
        val account = mBinding.etLoginInputAccount.text.toString()
        val code = mBinding.etLoginInputSmsCode.text.toString()
        mLoginViewModel.loginWithCode(account, code)
    }

    private fun toShowHcbUserServiceProtocol() {

        goToWebActivity("$hcbH5BaseUrl/laAppH5/web/termsService")
    }

    private fun toPrivacyProtocol() {
        goToWebActivity("$hcbH5BaseUrl/laAppH5/web/privacyPolicy")
    }

    private fun toContactCustomerService() {
        goToWebActivity("$hcbH5BaseUrl/laAppH5/web/contact")
    }

    /**
     * The empty check runs before isMobile so an empty field gets its own prompt. After both
     * checks pass, the get-code button and the number field are disabled and the clear icon is
     * hidden, so the number cannot change while a code is pending. These controls are restored
     * only when the countdown finishes.
     */
    private fun checkInputAccount() {
        val accountStr = mBinding.etLoginInputAccount.text.toString()
        if (TextUtils.isEmpty(accountStr)) {
            showShortToast(getString(R.string.base_common_input_phone_num))
            return
        }
        if (!isMobile(accountStr)) {
            showShortToast(getString(R.string.base_common_input_correct_phone_num))
            return
        }

        mBinding.tvLoginGetSmsCode.isEnabled = false
        mBinding.etLoginInputAccount.isEnabled = false
        mBinding.ivLoginInputAccountClear.visibility = View.GONE

        requestSmsCode(accountStr)
    }

    private fun requestSmsCode(phone: String) {
        mLoginViewModel.getSmsCode(phone)
    }


    /**
     * Counts down from 60. Each tick writes the remaining value into the get-code text through a
     * format string, and on finish the controls locked in checkInputAccount are unlocked. The
     * error callback changes nothing, so after an error the controls keep whatever state they had.
     */
    private fun startCountDown() {
        countDown(
            total = 60,
            onStart = {
                mCountDown = it
            },
            onCountDownFinished = {
                mBinding.tvLoginGetSmsCode.text =
                    getString(R.string.base_common_get_sms_code_again)
                mBinding.tvLoginGetSmsCode.isEnabled = true
                mBinding.etLoginInputAccount.isEnabled = true
                mBinding.ivLoginInputAccountClear.visibility = View.VISIBLE
            },
            onCountDownTickTime = {
                mBinding.tvLoginGetSmsCode.text =
                    getString(R.string.base_common_get_sms_code_later_on, it)
            },
            onCountDownError = {

            })

    }

    /**
     * The countdown scope is cancelled before the base teardown, so its tick and finish callbacks
     * stop writing to the binding.
     */
    override fun onDestroy() {
        mCountDown?.cancel()
        super.onDestroy()
    }
}
