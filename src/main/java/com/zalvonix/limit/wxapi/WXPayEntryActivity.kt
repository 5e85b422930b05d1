/*
 * Starts a WeChat Pay request and reports its outcome. onCreate registers the app, passes the
 * launching intent to the SDK and, when an "info" extra is present, parses it as a PayOrderBean
 * and sends a PayReq if WeChat is installed. WeChat's answer comes back through handleIntent to
 * onResp, which maps the error code to a message, posts it on FlowBus and finishes the activity.
 */
package com.zalvonix.limit.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.limit.bean.PayOrderBean
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var mMsgApi: IWXAPI
    private var info: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        mMsgApi = WXAPIFactory.createWXAPI(HcbApp.context.applicationContext, "YOUR_WX_APP_ID")
        mMsgApi.registerApp("YOUR_WX_APP_ID")

        // Runs before the extra check, so a result intent from WeChat that carries no order still
        // reaches onResp.
        mMsgApi.handleIntent(intent, this)

        // Without an "info" extra, init stops here and no payment is started.
        info = intent.getStringExtra("info") ?: return
        checkWxInstalled()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance gets WeChat's result here; mMsgApi was already set in onCreate.
        mMsgApi.handleIntent(intent, this)
    }

    private fun checkWxInstalled() {
        // Gson throws on malformed JSON here, before the install check.
        val bean = Gson().fromJson(info, PayOrderBean::class.java)
        if (mMsgApi.isWXAppInstalled) {
            setWxRewardData(bean)
        } else {
            Log.e("test", "no wx")
        }
    }

    private fun setWxRewardData(json: PayOrderBean) {
        val request = PayReq()
        request.appId = json.appId
        request.partnerId = json.partnerId
        request.prepayId = json.prepayId
        request.packageValue = json.packageValue
        request.nonceStr = json.nonceStr
        request.timeStamp = json.timeStamp
        request.sign = json.sign

        mMsgApi.sendReq(request)
    }

    override fun onReq(baseReq: BaseReq?) {
        Log.e("test", "1")
    }

    override fun onResp(baseResp: BaseResp?) {
        Log.e("test", "baseResp = ${baseResp?.errCode}")
        // Example: errCode 0 gives "success", −2 (user cancel) the cancel text, any other code the
        // error text plus errStr, and a null response the last fallback.
        val result = baseResp?.run {
            when (errCode) {
                0 -> "success"
                -2 -> "取消支付"
                else -> "支付出错！${this.errStr}"
            }
        } ?: "支付异常！"
        FlowBus.post(Event.RefreshWeChatPayResult(result))
        // Each response ends the activity.
        finish()
    }
}
