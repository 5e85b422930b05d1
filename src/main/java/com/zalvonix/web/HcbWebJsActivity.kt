/*
 * Lets page script in a WebView drive native actions. The methods exposed as HcbFunction mostly
 * post a Message typed by a HcbWebAction value to mHcbJsHandler, and handleMessage then runs the
 * matching title-bar, navigation, payment, mini-program, browser, logout or version action on the
 * handler's thread. A JavaScript callback name held in mJsCallBack links a payment request to its
 * later answer, which returnWxPayResult (fed by FlowBus events collected in initData) or
 * backPressed invokes and then clears. mWebView must be assigned before initView runs, because
 * initView registers the bridge on it.
 */
package com.zalvonix.web

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.viewbinding.ViewBinding

import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.common.base.isDebugEnvironment
import com.zalvonix.common.base.showShortToast
import com.zalvonix.common.core.BaseMvvmActivity
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.common.core.databinding.BaseCommonCompatTitleBinding
import com.zalvonix.common.core.sdk.UmSdk
import com.zalvonix.common.core.utils.goToOutBrowser
import com.zalvonix.limit.BuildConfig
import com.zalvonix.limit.ShareUtils
import com.zalvonix.user.UserConfig
import com.zalvonix.user.bean.UserData
import com.therouter.TheRouter

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class HcbWebJsActivity<T : ViewBinding> : BaseMvvmActivity<T>(), Handler.Callback {

    lateinit var mWebView: WebView
    lateinit var mTitleBinding: BaseCommonCompatTitleBinding
    /**
     * Created in initView. Bridge methods run on a WebView thread rather than the main thread, so
     * they hand view and navigation work to this handler instead of doing it directly.
     */
    open lateinit var mHcbJsHandler: Handler
    /**
     * Name of the page function to call back, where an empty string means none is pending. The pay
     * bridges set it, and returnWxPayResult or backPressed uses it and resets it.
     */
    private var mJsCallBack = ""

    override fun getViewBinding(): T {
        TODO("Not yet implemented")
    }

    override fun initView() {
        // Looper.myLooper() must be non-null here, so initView has to run on a looper thread;
        // otherwise the !! throws.
        mHcbJsHandler = Handler(Looper.myLooper()!!, this)
        // Every @JavascriptInterface method below becomes callable from page script as
        // HcbFunction.<name>.
        mWebView.addJavascriptInterface(this, "HcbFunction")
    }

    override fun initListener() {
        // Tied to this activity's lifecycle, so system back presses go through backPressed while
        // the activity is active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
        // The event class's simple name serves as the FlowBus key that the result is posted under.
        val refreshWxPayResult = Event.RefreshWeChatPayResult::class.java.simpleName
        lifecycleScope.launch {
            FlowBus.getFlow(refreshWxPayResult).collect {
                // The block runs only while the lifecycle is at least CREATED and is suspended
                // otherwise.
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    // Only RefreshWeChatPayResult events reach the page; anything else arriving on
                    // this key is ignored.
                    if (it is Event.RefreshWeChatPayResult) {
                        returnWxPayResult(it.result)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    open fun jsShowTitleBar() {
        Log.e("test", "jsShowTitleBar")
        mHcbJsHandler.sendEmptyMessage(HcbWebAction.JsActionShowTitleBar.type)
    }

    @JavascriptInterface
    fun jsHideTitleBar() {
        Log.e("test", "jsHideTitleBar")
        mHcbJsHandler.sendEmptyMessage(HcbWebAction.JsActionHideTitleBar.type)
    }

    @JavascriptInterface
    fun jsCloseWebPage() {
        Log.e("test", "jsCloseWebPage")
        mHcbJsHandler.sendEmptyMessage(HcbWebAction.JsActionCloseWebPage.type)
    }

    @JavascriptInterface
    fun jsGoToBackPage() {
        Log.e("test", "jsGoToBackPage")
        mHcbJsHandler.sendEmptyMessage(HcbWebAction.JsActionGoToBackPage.type)
    }

    /** 获取app的版本信息 */
    @JavascriptInterface
    fun jsGetVersionInfo(callBack: String) {
        Log.e("test", "jsGetVersionInfo")
        // Obtained from the message pool; obj carries the page's callback name through to
        // getAppVersionInfo.
        val message = Message.obtain()
        message.what = HcbWebAction.JsActionVersionInfo.type
        message.obj = callBack
        mHcbJsHandler.sendMessage(message)
    }

    /** 拿到app的版本信息给h5 */
    private fun getAppVersionInfo(msg: Message) {
        // With callback "onVer", code 12 and name "1.2.0", this builds
        // javascript:onVer('versionCode=12&versionName=1.2.0').
        val url = "javascript:${msg.obj}('versionCode=${BuildConfig.VERSION_CODE}&versionName=${BuildConfig.VERSION_NAME}')"
        mWebView.loadUrl(url)
    }

    @JavascriptInterface
    fun jsGoToWeChatPay(payInfo: String?, callBack: String) {
        Log.e("test", "jsGoToWeChatPay payInfo = $payInfo , callBack = $callBack")
        // Stored even when payInfo is null. In that case no message is sent, and the callback
        // stays pending until the next back press calls it with no argument.
        mJsCallBack = callBack
        payInfo?.let {
            val message = Message.obtain()
            message.what = HcbWebAction.JsActionGoToWeChatPay.type
            message.obj = payInfo
            mHcbJsHandler.sendMessage(message)
        }
    }

    open fun goToWxPay(msg: Message) {
        // jsGoToWeChatPay only sends this message with a non-null String in obj, so the cast holds
        // for messages coming from there.
        val info = msg.obj as String
        TheRouter.build("/wxapi/WXPayEntryActivity")
            .withString("info", info)
            .navigation()
    }

    private fun returnWxPayResult(result: String) {
        Log.e("test", "returnWxPayResult result = $result")
        // With callback "payDone" and result "success", this builds javascript:payDone('success').
        // The callback is cleared so a later back press does not call it again.
        val url = "javascript:$mJsCallBack('$result')"
        mJsCallBack = ""
        mWebView.loadUrl(url)
    }

    @JavascriptInterface
    fun jsGoToAliPay(payInfo: String?, callBack: String) {
        Log.e("test", "jsGoToAliPay payInfo = $payInfo , callBack = $callBack")
        // Follows the same pending-callback rule as jsGoToWeChatPay.
        mJsCallBack = callBack
        payInfo?.let {
            val message = Message.obtain()
            message.what = HcbWebAction.JsActionGotoAliPay.type
            message.obj = payInfo
            mHcbJsHandler.sendMessage(message)
        }
    }

    @JavascriptInterface
    fun jsGoToMiniProgram(miniProgramPath: String, gId: String, params: String) {
        Log.e(
            "test",
            "jsGoToMiniProgram miniProgramPath = $miniProgramPath , gId = $gId, params = $params"
        )
        val message = Message.obtain()
        // These keys are read back by goToMiniProgram on the handler thread.
        val bundle = Bundle()
        bundle.putString("miniProgramPath", miniProgramPath)
        bundle.putString("gId", gId)
        bundle.putString("miniProgramParams", params)
        message.data = bundle
        message.what = HcbWebAction.JsActionGotoMiniProgram.type
        mHcbJsHandler.sendMessage(message)
    }

    private fun goToMiniProgram(msg: Message) {
        val data = msg.data
        // A non-empty bundle returns early even when gId is empty, so the toast appears only for
        // missing data, while an empty gId does nothing.
        if (data != null && !data.isEmpty) {
            val gId = data.getString("gId", "")
            val miniProgramPath = data.getString("miniProgramPath", "")
            val params = data.getString("miniProgramParams", "")
            if (!TextUtils.isEmpty(gId)) {
                ShareUtils.goToWeiXinMiniProgram(miniProgramPath, gId, params)
            }
            return
        }
        showShortToast("数据有误，请稍后再试")
    }

    @JavascriptInterface
    fun jsGoOutBrowser(url: String) {
        Log.e("test", "jsGoOutBrowser url = $url")
        val message = Message.obtain()
        message.what = HcbWebAction.JsActionGoOutBrowser.type
        message.obj = url
        mHcbJsHandler.sendMessage(message)
    }

    private fun goToOutBrowser(msg: Message) {
        // Calls the top-level utility that takes this activity and the URL string, not this
        // Message overload.
        goToOutBrowser(this, msg.obj.toString())
    }

    /**
     * Handles each action on the handler's looper. Returning false lets Handler's own
     * handleMessage run afterwards as well; types not listed fall through with no effect.
     */
    override fun handleMessage(msg: Message): Boolean {
        val whatValue = msg.what
        if (whatValue == HcbWebAction.JsActionHideTitleBar.type) {
            hideTitleBar()
        } else if (whatValue == HcbWebAction.JsActionShowTitleBar.type) {
            showTitleBar()
        } else if (whatValue == HcbWebAction.JsActionCloseWebPage.type) {
            finish()
        } else if (whatValue == HcbWebAction.JsActionGoToBackPage.type) {
            backPressed()
        } else if (whatValue == HcbWebAction.JsActionGoToWeChatPay.type) {
            goToWxPay(msg)
        } else if (whatValue == HcbWebAction.JsActionGotoAliPay.type) {
            goToAliPay(msg)
        } else if (whatValue == HcbWebAction.JsActionGotoMiniProgram.type) {
            goToMiniProgram(msg)
        } else if (whatValue == HcbWebAction.JsActionGoOutBrowser.type) {
            goToOutBrowser(msg)
        } else if (whatValue == HcbWebAction.JsActionLogout.type) {
            logout()
        } else if (whatValue == HcbWebAction.JsActionLogOff.type) {
            // Log-off first performs the normal logout reset and then runs the clearLoginInfo
            // hook.
            logout()
            clearLoginInfo()
        } else if (whatValue == HcbWebAction.JsActionVersionInfo.type) {
            getAppVersionInfo(msg)
        }
        return false
    }

    /**
     * Empty hook for subclasses; it runs only for a log-off, right after logout.
     */
    open fun clearLoginInfo() {

    }

    private fun hideTitleBar() {
        mTitleBinding.rlBaseCommonCompatTitle.visibility = View.GONE
    }

    private fun showTitleBar() {
        mTitleBinding.rlBaseCommonCompatTitle.visibility = View.VISIBLE
    }

    open fun backPressed() {
        // Back can arrive before a subclass has assigned mWebView; reading it uninitialized would
        // throw.
        if (!this::mWebView.isInitialized) return
        // The order is: a pending page callback first, then WebView history, then closing the
        // activity. For example, with mJsCallBack "payDone", back runs javascript:payDone() and
        // stays on the page.
        if (!TextUtils.isEmpty(mJsCallBack)) {
            val url = "javascript:$mJsCallBack()"
            mWebView.loadUrl(url)
            mJsCallBack = ""
            return
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return
        }
        finish()
    }


    @JavascriptInterface
    fun jsVipPaySuccess() {
        Log.e("test", "jsVipPaySuccess")
        // Called directly on the bridge thread rather than through the handler, so overrides must
        // not touch views without switching threads.
        refreshVipStatus()
    }

    @JavascriptInterface
    fun jsLogout() {
        Log.e("test", "jsLogout")
        mHcbJsHandler.sendEmptyMessage(HcbWebAction.JsActionLogout.type)
    }

    @JavascriptInterface
    fun jsLogOff() {
        Log.e("test", "jsLogOff")
        mHcbJsHandler.sendEmptyMessage(HcbWebAction.JsActionLogOff.type)
    }

    /**
     * Empty hook for subclasses, triggered when page script reports a VIP payment success.
     */
    open fun refreshVipStatus() {

    }

    private fun logout() {
        // Resets the shared session, truck and user state to logged-out defaults.
        HcbApp.uid = 0
        HcbApp.token = ""
        HcbApp.login = false
        HcbApp.vip = false
        Config.truckInfo = TruckInfo()
        UserConfig.userData = UserData()

        // Tells other FlowBus listeners that the truck information was cleared.
        FlowBus.post(Event.RefreshTruckInfo("clear"))
        // Sign-off is reported to UmSdk only outside the debug environment.
        if (!isDebugEnvironment()) {
            UmSdk.onProfileSignOff()
        }
    }

    private fun goToAliPay(msg: Message) {

    }
}
