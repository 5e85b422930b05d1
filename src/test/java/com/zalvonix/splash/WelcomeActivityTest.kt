/*
 * Covers the splash screen launched from the launcher intent: the privacy dialog tagged protocol,
 * its confirm follow-up, the countdown, the skip button and the splash ad. The agreement is stored
 * in HcbDataStore along with the version, so a later launch skips the dialog. countingDown is the
 * shared check that the skip control has become visible after agreeing.
 */
package com.zalvonix.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.zalvonix.AppTest
import com.zalvonix.common.core.datastore.HcbDataStore
import com.zalvonix.common.withAnswersWithoutData
import com.zalvonix.limit.main.MainActivity
import com.zalvonix.map.limit.LimitMapFragment
import com.zalvonix.splash.welcome.WelcomeActivity
import com.zalvonix.web.HcbWebActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zalvonix.common.core.R as CoreR

class WelcomeActivityTest : AppTest() {

    private fun start(): WelcomeActivity {
        val app = RuntimeEnvironment.getApplication()
        // Started from the package's launcher intent, so the test opens the same activity a
        // launcher would.
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /**
     * The skip control shows only once the countdown runs, so its visibility marks the start of
     * the countdown.
     */
    private fun WelcomeActivity.countingDown() = await("the countdown") { findViewById<View>(R.id.tv_welcome_advertise_pass)!!.visibility == View.VISIBLE }

    @Test
    fun agreeingToThePrivacyTermsThenSkippingOpensTheLimitMap() {
        val welcome = start()
        val protocol = welcome.fragment("protocol")!!
        protocol.click(R.id.tv_agree)
        welcome.countingDown()

        welcome.click(R.id.ll_welcome_advertise_pass)
        val main = followStart<MainActivity>()
        assertTrue(welcome.isFinishing)
        await("the map") { main.supportFragmentManager.fragments.any { it is LimitMapFragment } }
        // At least one report with point 10000 must have been sent; distinct keeps the check
        // independent of how many there were.
        assertEquals(listOf(10000), backend.reports.map { it["point"].asInt }.filter { it == 10000 }.distinct())
    }

    @Test
    fun disagreeingTwiceExitsTheApp() {
        val welcome = start()
        // The first disagree only opens the confirm dialog; cancelling that dialog finishes the
        // screen without starting any activity.
        welcome.fragment("protocol")!!.click(R.id.tv_disagree)
        assertFalse(welcome.isFinishing)
        welcome.fragment("confirm")!!.click(CoreR.id.tv_base_common_cancel)
        assertTrue(welcome.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun agreeingInTheSecondDialogCountsDownToTheMap() {
        val welcome = start()
        welcome.fragment("protocol")!!.click(R.id.tv_disagree)
        // Confirming in the second dialog counts as agreeing, yet nothing starts until the
        // countdown ends.
        welcome.fragment("confirm")!!.click(CoreR.id.tv_base_common_confirm)
        welcome.countingDown()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // the 5 s countdown; each tick also waits for a frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        followStart<MainActivity>()
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun aSecondLaunchAfterAgreeingSkipsTheDialog() {
        start().fragment("protocol")!!.click(R.id.tv_agree)
        // The agreement flag and version 10 are both awaited, so the second start reads them from
        // the store.
        await("the saved agreement") {
            runBlocking { HcbDataStore.get("agree_protocol", false) && HcbDataStore.get("version", -1) == 10 }
        }
        val again = start()
        // The relaunch must show no protocol dialog and must go straight to the countdown.
        assertNull(again.fragment("protocol"))
        again.countingDown()
    }

    @Test
    fun tappingTheSplashAdOpensTheMapAndTheAdPage() {
        val welcome = start()
        welcome.fragment("protocol")!!.click(R.id.tv_agree)
        val ad = welcome.findViewById<ImageView>(R.id.iv_welcome_advertise)!!
        await("the ad image") { ad.drawable != null }
        welcome.click(R.id.iv_welcome_advertise)
        val started = ArrayList<Intent>()
        // Each read of nextStartedActivity removes one intent, so intents are collected until both
        // the main page and the ad page have started, in either order.
        await("both pages") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { started.add(it) }; started.size == 2 }
        assertEquals(setOf(MainActivity::class.java.name, HcbWebActivity::class.java.name), started.map { it.component!!.className }.toSet())
        assertEquals("${backend.url}/h5/ad/1", started.first { it.component!!.className == HcbWebActivity::class.java.name }.getStringExtra("url"))
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun tappingTheSplashImageWithoutAnAdKeepsCountingDownToTheMap() = withAnswersWithoutData {
        val welcome = start()
        welcome.fragment("protocol")!!.click(R.id.tv_agree)
        welcome.countingDown()
        welcome.click(R.id.iv_welcome_advertise)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        var next: Intent? = null
        await("the main page") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(welcome.isFinishing)
    }
}
