/*
 * Opens the web screen on a backend page and checks, through Robolectric's web view shadow, what
 * the page is given and what its script bridge does. This covers the title bar, the version
 * callback, the VIP refresh, back and close, a WeChat pay round trip and an AliPay call handed on
 * to the screen's handler. idle follows each bridge call whose effect shows only after queued work
 * runs.
 */
package com.zalvonix.web

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zalvonix.AppTest
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.utils.goToWebActivity
import com.zalvonix.http.signIn
import com.zalvonix.limit.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HcbWebActivityTest : AppTest() {

    private fun open(url: String): HcbWebActivity {
        goToWebActivity(url)
        return followStart()
    }

    /**
     * The shadow records what the web view was asked to do, such as the last loaded URL and the
     * count of goBack calls, without rendering anything.
     */
    private val HcbWebActivity.web get() = shadowOf(mWebView)

    /** The object that the page's script calls as window.HcbFunction. */
    private val HcbWebActivity.bridge get() = web.getJavascriptInterface("HcbFunction") as HcbWebJsActivity<*>

    @Test
    fun thePageGetsTheUserAndItsBridgeWorks() {
        val user = signIn("13900000021").responseData!!
        val page = open("${backend.url}/h5/vip")
        // The screen appends the signed-in user's uid and token to the page URL as query
        // parameters.
        assertEquals("${backend.url}/h5/vip?uid=${user.uid}&token=${user.token}", page.web.lastLoadedUrl)

        val title = page.mTitleBinding.rlBaseCommonCompatTitle
        page.bridge.jsHideTitleBar()
        idle()
        assertEquals(View.GONE, title.visibility)
        page.bridge.jsShowTitleBar()
        idle()
        assertEquals(View.VISIBLE, title.visibility)

        page.bridge.jsGetVersionInfo("onVersion")
        idle()
        // Version info reaches the page as a javascript: URL that calls the named callback.
        assertEquals("javascript:onVersion('versionCode=10&versionName=1.0.10')", page.web.lastLoadedUrl)

        assertFalse(HcbApp.isVip())
        backend.makeVip("13900000021")
        page.bridge.jsVipPaySuccess()
        // The bridge call makes the app fetch the user again, and the wait ends once the VIP
        // granted on the backend shows in HcbApp.
        await("the VIP status") { HcbApp.isVip() }

        // With history to return to, jsGoToBackPage goes back in the web view instead of finishing
        // the screen.
        page.web.setCanGoBack(true)
        page.bridge.jsGoToBackPage()
        idle()
        assertEquals(1, page.web.goBackInvocations)
        assertFalse(page.isFinishing)
        page.bridge.jsCloseWebPage()
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aWeChatPayResultReturnsToThePage() {
        val app = RuntimeEnvironment.getApplication()
        val page = open("${backend.url}/h5/vip")
        page.bridge.jsGoToWeChatPay("{\"prepayId\":\"p1\"}", "onPaid")
        assertEquals("{\"prepayId\":\"p1\"}", followStart<WXPayEntryActivity>().intent.getStringExtra("info"))

        // WeChat answers by starting the entry again, with its result and without "info".
        val result = Bundle().apply { PayResp().apply { errCode = 0 }.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = result
        })
        // An entry started with a result and no info finishes itself, and errCode 0, WeChat's
        // success code, reaches the page's callback as success.
        assertTrue(followStart<WXPayEntryActivity>().isFinishing)
        await("the result on the page") { page.web.lastLoadedUrl == "javascript:onPaid('success')" }
    }

    @Test
    fun theSecurePageTakesNoPlainHttpPartsAndAnAliPayCallIsHandedOn() {
        val page = open("${backend.url}/h5/vip")
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.mWebView.settings.mixedContentMode)

        page.bridge.jsGoToAliPay("{\"orderId\":\"a1\"}", "onAliPaid")
        // Checked without idle, this shows the AliPay call is queued on the screen's handler under
        // its action type rather than carried out inside the bridge call.
        assertTrue(page.mHcbJsHandler.hasMessages(HcbWebAction.JsActionGotoAliPay.type))
    }
}
