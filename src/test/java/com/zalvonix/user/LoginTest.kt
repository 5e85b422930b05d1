/*
 * Drives login and logoff from the main screen as a user would: a phone-and-code login that the
 * user centre then shows, the toast each wrong input raises in turn, a failed code request that
 * still starts the countdown, and a logoff form whose number and code open the confirmation.
 */
package com.zalvonix.user

import android.widget.TextView
import com.zalvonix.common.base.HcbApp
import com.zalvonix.http.RetrofitManager
import com.zalvonix.user.center.UserCenterFragment
import com.zalvonix.user.login.LoginFragment
import com.zalvonix.user.logoff.LogoffFragment
import com.zalvonix.map.R as MapR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : UserTest() {

    @Test
    fun phoneAndSmsCodeLogInAndTheUserCentreShowsTheUser() {
        val main = openMain()
        main.click(MapR.id.iv_limit_map_user_center)
        val centre = main.overlay<UserCenterFragment>()!!
        centre.click(R.id.user_center_top_layout)
        // logIn needs the login screen on top, and tapping the top of the user centre is what
        // opens it.
        logIn(main, "13800000001")
        assertTrue(HcbApp.isLogin())
        // The backend names a user 卡友 followed by the phone's last four digits, so 13800000001
        // gives 卡友0001.
        assertEquals("卡友0001", centre.find<TextView>(R.id.tv_user_info_nick).text.toString())
    }

    @Test
    fun wrongInputShowsItsMessageAndAFailedCodeRequestShowsItsMessageAndStillCountsDown() {
        val main = openMain()
        main.click(MapR.id.tv_limit_truck_info)
        val login = main.overlay<LoginFragment>()!!
        val phone = login.find<TextView>(R.id.et_login_input_account)
        val getCode = login.find<TextView>(R.id.tv_login_get_sms_code)
        fun toast() = ShadowToast.getTextOfLatestToast()

        // Each step clears the check that stopped the step before, so the toasts come in this
        // order: no phone, bad phone, protocol unticked, short code.
        login.click(R.id.tv_login_get_sms_code)
        assertEquals(login.getString(R.string.base_common_input_phone_num), toast())
        phone.text = "12345678901"
        login.click(R.id.tv_login_get_sms_code)
        assertEquals(login.getString(R.string.base_common_input_correct_phone_num), toast())
        phone.text = "13800000002"
        login.find<TextView>(R.id.et_login_input_sms_code).text = "12"
        login.click(R.id.btn_login)
        assertEquals("请先勾选服务协议", toast())
        login.click(R.id.cb_login_service_protocol)
        login.click(R.id.btn_login)
        assertEquals("请输入正确的短信验证码", toast())

        // No server answers: the request fails.
        val url = System.getProperty("hcb.api.url")
        System.setProperty("hcb.api.url", "http://127.0.0.1:1")
        RetrofitManager.init()
        System.setProperty("hcb.api.url", url)
        login.click(R.id.tv_login_get_sms_code)
        // The latest toast moving away from the last check's message shows that the failed request
        // has answered.
        await("the failed request") { toast() != "请输入正确的短信验证码" }
        await("the countdown") { getCode.text.toString() == login.getString(R.string.base_common_get_sms_code_later_on, 60) }
        // The countdown runs even though the request failed, and both the button and the phone
        // field stay locked while it does.
        assertTrue(!getCode.isEnabled && !phone.isEnabled)
    }

    @Test
    fun theAccountsNumberAndACodeOpenTheLogoffConfirmation() {
        // Logged in, so the map puts no login prompt up first.
        HcbApp.login = true
        val main = openMain()
        val logoff = LogoffFragment()
        // commitNow attaches the fragment and builds its view before it returns, so find reaches
        // its fields straight away.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, logoff).commitNow()
        // The number the confirmation names (138****0000).
        logoff.find<TextView>(R.id.et_logoff_input_account).text = "13800000000"
        logoff.find<TextView>(R.id.et_logoff_input_sms_code).text = "1234"
        logoff.click(R.id.btn_logoff)
        assertTrue(main.fragment("confirm")!!.isAdded)
    }
}
