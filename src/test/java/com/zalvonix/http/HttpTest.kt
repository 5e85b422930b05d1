package com.zalvonix.http

import com.zalvonix.AppTest
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.update.UpdateViewModel
import com.zalvonix.user.bean.UserData
import com.zalvonix.user.login.LoginRepository
import com.zalvonix.user.login.LoginViewModel
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signs [phone] in as the login screen does, typing [code] of the code that the backend sent. */
fun AppTest.signIn(phone: String, code: (String) -> String = { it }): HttpResponse<UserData> {
    val login = LoginViewModel()
    login.getSmsCode(phone)
    // The LiveData is set from OkHttp callbacks, so the main looper runs until it holds.
    await("the SMS code") { login.smsCodeLiveData.value == true }
    // !! requires the backend to have sent a code to this phone.
    login.loginWithCode(phone, code(AppTest.backend.verifyCode(phone)!!))
    await("the login") { login.userLiveData.value != null }
    return login.userLiveData.value!!
}

class HttpTest : AppTest() {

    @Test
    fun aSuccessfulCallAnswersItsData() {
        val user = signIn("13900000001")
        assertTrue(user.isSuccessful)
        assertEquals(user.responseData!!.token, HcbApp.token)
        assertTrue(HcbApp.uid > 0 && HcbApp.isLogin())
    }

    @Test
    fun aWrongCodeIsAnUnsuccessfulAnswerWithTheServersMessage() {
        // Types a code other than the one sent: "0000", or "1111" when "0000" was sent.
        val user = signIn("13900000002") { if (it == "0000") "1111" else "0000" }
        assertFalse(user.isSuccessful)
        assertEquals("验证码错误", user.responseMsg)
        assertNull(user.responseData)
        assertFalse(HcbApp.isLogin())
    }

    @Test
    fun aRefusedConnectionIsAnUnsuccessfulAnswerAndNoUpdate() {
        // Binds a free port and closes it at once, so a connection to it finds nothing listening.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("hcb.api.url", "http://127.0.0.1:$closed")
        RetrofitManager.init()
        try {
            val user = runBlocking { LoginRepository().autoLogin() }
            assertFalse(user.isSuccessful)
            // The message comes from the connection failure and is not empty.
            assertTrue(user.responseMsg!!.isNotEmpty())
            val update = UpdateViewModel()
            update.requestUpdateApp()
            await("the update answer") { update.updateLiveData.value != null }
            // The update view model still posts an answer after the failure, with versionCode 0.
            assertEquals(0, update.updateLiveData.value!!.versionCode)
        } finally {
            System.setProperty("hcb.api.url", backend.url)
            RetrofitManager.init()
        }
    }
}
