package com.zalvonix.splash

import android.view.View
import com.zalvonix.AppTest
import com.zalvonix.limit.main.MainActivity
import com.zalvonix.map.limit.LimitMapFragment
import com.zalvonix.splash.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class WelcomeActivityTest : AppTest() {

    private fun start(): WelcomeActivity {
        val app = RuntimeEnvironment.getApplication()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Test
    fun agreeingToThePrivacyTermsThenSkippingOpensTheLimitMap() {
        val welcome = start()
        val protocol = welcome.fragment("protocol")!!
        protocol.click(R.id.tv_agree)
        val pass = welcome.findViewById<View>(R.id.tv_welcome_advertise_pass)!!
        await("the countdown") { pass.visibility == View.VISIBLE }

        welcome.click(R.id.ll_welcome_advertise_pass)
        val main = followStart<MainActivity>()
        assertTrue(welcome.isFinishing)
        await("the map") { main.supportFragmentManager.fragments.any { it is LimitMapFragment } }
        assertEquals(listOf(10000), backend.reports.map { it["point"].asInt }.filter { it == 10000 }.distinct())
    }
}
