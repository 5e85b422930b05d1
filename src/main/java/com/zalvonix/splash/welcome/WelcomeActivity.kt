/*
 * Runs the launch screen: it reads the stored token, then uses the stored agreement flag and
 * protocol version to decide its next step. If both are current, it starts the analytics SDK and
 * requests a splash advertise straight away; otherwise it shows the protocol dialog and, on
 * refusal, a second confirm dialog. Agreeing in either dialog stores version 10 and the flag, then
 * takes the same path. Each advertise-list emission starts a countdown whose end opens the main
 * page, and tapping the advertise image or the skip area opens it sooner. Click-log events from
 * the bus are passed to the welcome view model.
 */
package com.zalvonix.splash.welcome

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.bumptech.glide.Glide
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.common.core.BaseMvvmActivity
import com.zalvonix.common.core.ad.AdvertiseViewModel
import com.zalvonix.common.core.ad.CommonAdvertise
import com.zalvonix.common.core.ad.ImageAdvertise
import com.zalvonix.common.core.dialog.CommonTipDialogCallBack
import com.zalvonix.common.core.sdk.UmSdk
import com.zalvonix.common.core.utils.countDown
import com.zalvonix.common.core.utils.goToActivityWithOpenWay
import com.zalvonix.log.ClickLog
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_ADVERTISE_CLICK
import com.zalvonix.log.S_LOG_ADVERTISE_SHOW
import com.zalvonix.log.S_LOG_WELCOME_CLICK_PROTOCOL_AUTH_CANCEL
import com.zalvonix.log.S_LOG_WELCOME_CLICK_PROTOCOL_AUTH_CONFIRM
import com.zalvonix.splash.R
import com.zalvonix.splash.databinding.WelcomeActivityBinding
import com.zalvonix.splash.dialog.WelcomeConfirmDialogFragment
import com.zalvonix.splash.dialog.WelcomeProtocolDialogFragment
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WelcomeActivity : BaseMvvmActivity<WelcomeActivityBinding>(), View.OnClickListener {

    internal lateinit var mWelcomeViewModel: WelcomeViewModel
    private lateinit var mAdvertiseViewModel: AdvertiseViewModel
    /**
     * Holds the scope passed to countDown's first callback. It stays null until the advertise list
     * first arrives, which is why every cancel goes through ?.
     */
    private var mCountDown: CoroutineScope? = null
    /**
     * Set only when the first advertise has a positive adId; while it is null, a tap on the image
     * does nothing.
     */
    private var mWelcomeAdvertise: CommonAdvertise? = null

    private lateinit var mWelcomeProtocolDialogFragment: WelcomeProtocolDialogFragment
    private lateinit var mWelcomeConfirmDialogFragment: WelcomeConfirmDialogFragment

    override fun getViewBinding(): WelcomeActivityBinding {
        return WelcomeActivityBinding.inflate(layoutInflater)
    }

    /**
     * 当前页面不是任务栈根部时直接结束
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isTaskRoot) finish()
    }

    override fun initView() {
    }

    override fun initData() {
        mWelcomeViewModel = ViewModelProvider(this)[WelcomeViewModel::class.java]
        // Collection runs in lifecycleScope, so it ends with the activity, and whenStateAtLeast
        // holds each event until the state is CREATED or later.
        lifecycleScope.launch {
            FlowBus.getFlow(Event.SendClickLog::class.java.simpleName).collect {
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    // Events whose type or clickLog does not match are dropped without notice.
                    if (it is Event.SendClickLog && it.clickLog is ClickLog) {
                        mWelcomeViewModel.sendClickLog(it.clickLog as ClickLog)
                    }
                }
            }
        }

        mAdvertiseViewModel = ViewModelProvider(this)[AdvertiseViewModel::class.java]
        mAdvertiseViewModel.splashAdvertiseLiveData.observe(this) {
            // A countdown starts on every emission, even for an empty list or a non-positive adId,
            // so the page still moves on to the main page when no advertise exists.
            refreshPassCountDown()
            if (it.isNotEmpty() && it[0].adId > 0) {
                mWelcomeAdvertise = it[0]
                // Only image advertises are loaded and logged as shown; other kinds are still
                // stored, so a tap on the image view opens their target.
                if (mWelcomeAdvertise is ImageAdvertise) {
                    val advertise = mWelcomeAdvertise as ImageAdvertise
                    Glide.with(this@WelcomeActivity).load(advertise.img).into(mBinding.ivWelcomeAdvertise)
                    ClickLogUtils.addClickLogWithParam(S_LOG_ADVERTISE_SHOW, "adId", advertise.adId.toString())
                }
            }
        }

        mWelcomeViewModel.getTokenFromDataStore()
        checkOrShowProtocol()
    }

    override fun initListener() {
        mBinding.llWelcomeAdvertisePass.setOnClickListener(this@WelcomeActivity)
        mBinding.ivWelcomeAdvertise.setOnClickListener(this@WelcomeActivity)
    }

    /**
     * 根据是否同意隐私协议版本以及保存的版本号决定重新弹窗或直接进行初始化以及广告请求
     */
    private fun checkOrShowProtocol() {
        val isAgreeProtocol = mWelcomeViewModel.isAgreeProtocol()
        val savedVersion = mWelcomeViewModel.getSavedVersion()
        // Example: agreed with saved version 9 shows the dialog again, while agreed with version
        // 10 or higher initialises and requests directly.
        if (isAgreeProtocol && savedVersion != -1 && savedVersion >= 10) {
            // 友盟需在用户同意隐私协议后进行初始化
            UmSdk.init()
            mAdvertiseViewModel.requestSplashAdvertise()
        } else {
            toShowProtocolDialogFragment()
        }
    }

    /**
     * 第一次弹框（包含隐私协议弹框）
     */
    private fun toShowProtocolDialogFragment() {
        mWelcomeProtocolDialogFragment = WelcomeProtocolDialogFragment.newInstance(null)
        mWelcomeProtocolDialogFragment.setOnWelcomeProtocolListener(object :
            WelcomeProtocolDialogFragment.OnWelcomeProtocolListener {
            // The advertise request comes last, so the countdown, which starts on its result,
            // begins only after the agreement is stored.
            override fun clickAgreeProtocol() {
                ClickLogUtils.addClickLogWithParam(S_LOG_WELCOME_CLICK_PROTOCOL_AUTH_CONFIRM, "isConfirm", "0")
                mWelcomeViewModel.saveProtocolVersion(10)
                UmSdk.init()
                mWelcomeViewModel.saveAgreeProtocol()
                mAdvertiseViewModel.requestSplashAdvertise()
            }

            override fun clickDisagreeProtocol() {
                // The first dialog logs isConfirm 0 under the same event ids the confirm dialog
                // uses with 1, which keeps the two steps apart in the logs.
                ClickLogUtils.addClickLogWithParam(S_LOG_WELCOME_CLICK_PROTOCOL_AUTH_CANCEL, "isConfirm", "0")
                showWelcomeConfirmDialog()
            }
        })
        mWelcomeProtocolDialogFragment.show(supportFragmentManager, "protocol")
    }

    /**
     * 第二次弹框
     */
    private fun showWelcomeConfirmDialog() {
        val args = Bundle()
        // The confirm dialog's title and its finish and agree button texts come from common string
        // resources passed under these keys.
        args.putString("title", getString(com.zalvonix.common.core.R.string.base_common_reminder))
        args.putString("leftText", getString(com.zalvonix.common.core.R.string.base_common_finish))
        args.putString("rightText", getString(com.zalvonix.common.core.R.string.base_common_agree))
        mWelcomeConfirmDialogFragment = WelcomeConfirmDialogFragment.newInstance(args)
        mWelcomeConfirmDialogFragment.setBaseCommonTipDialogCallback(object : CommonTipDialogCallBack() {
            override fun onClickLeft() {
                ClickLogUtils.addClickLogWithParam(S_LOG_WELCOME_CLICK_PROTOCOL_AUTH_CANCEL, "isConfirm", "1")
                // Nothing is stored on this path, so the protocol dialog appears again on the next
                // launch.
                finish()
            }

            override fun onClickRight() {
                ClickLogUtils.addClickLogWithParam(S_LOG_WELCOME_CLICK_PROTOCOL_AUTH_CONFIRM, "isConfirm", "1")
                mWelcomeViewModel.saveProtocolVersion(10)
                UmSdk.init()
                mWelcomeViewModel.saveAgreeProtocol()
                // This path dismisses the confirm dialog itself before requesting the advertise.
                mWelcomeConfirmDialogFragment.dismiss()
                mAdvertiseViewModel.requestSplashAdvertise()
            }

        })
        mWelcomeConfirmDialogFragment.show(supportFragmentManager, "confirm")
    }

    private fun refreshPassCountDown() {
        // The first lambda receives the running scope and shows the skip text, the third formats
        // each tick value into that text, and the second opens the main page when the countdown
        // ends.
        countDown(0, 5,
            { it -> mCountDown = it; mBinding.tvWelcomeAdvertisePass.visibility = View.VISIBLE },
            { Log.e("test", "end end end end"); goToMainPage() },
            { it -> mBinding.tvWelcomeAdvertisePass.text = getString(R.string.welcome_advertise_pass_with_num, it) },
            { })
    }

    override fun onClick(v: View) {
        // A click that opens the main page stops the countdown so its end callback cannot open it
        // a second time; a tap on the image with no advertise leaves the countdown running.
        if (v != mBinding.ivWelcomeAdvertise || mWelcomeAdvertise != null) mCountDown?.cancel()
        when (v) {
            mBinding.ivWelcomeAdvertise -> {
                mWelcomeAdvertise?.let {
                    goToMainPage()
                    // The main page is requested first and the advertise target after it; openType
                    // 1 is passed on as the boolean flag.
                    goToActivityWithOpenWay(this@WelcomeActivity, it.openWay, it.url, it.originalId, it.param, it.openType == 1)
                    ClickLogUtils.addClickLogWithParam(S_LOG_ADVERTISE_CLICK, "adId", it.adId.toString())
                }
            }
            mBinding.llWelcomeAdvertisePass -> goToMainPage()
        }
    }

    private fun goToMainPage() {
        // finish() removes the welcome screen, so going back from the main page does not return
        // here.
        TheRouter.build("/main/MainActivity").navigation()
        finish()
    }

    override fun onDestroy() {
        // Stops a pending countdown so its end callback cannot navigate once the activity is
        // destroyed.
        mCountDown?.cancel()
        super.onDestroy()
    }
}
