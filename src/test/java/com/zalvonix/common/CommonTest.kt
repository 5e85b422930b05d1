package com.zalvonix.common

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.zalvonix.AppTest
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.common.core.R
import com.zalvonix.common.core.ad.AdvertiseViewModel
import com.zalvonix.common.core.dialog.BaseCommonLoadingDialogFragment
import com.zalvonix.common.core.dialog.BaseCommonTipDialogFragment
import com.zalvonix.common.core.utils.isMobile
import com.zalvonix.common.core.utils.parseColor
import com.zalvonix.http.RetrofitManager
import com.zalvonix.web.HcbWebActivity
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Runs [block] with every call of the app answered as a success that carries no data. */
fun AppTest.withAnswersWithoutData(block: () -> Unit) {
    // Port 0 lets the system choose a free port, read back through server.address; a backlog of 0
    // takes the system default.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { ex ->
        val answer = "{\"code\":0,\"msg\":\"ok\"}".toByteArray()
        ex.sendResponseHeaders(200, answer.size.toLong())
        // Closing the body completes the exchange.
        ex.responseBody.use { it.write(answer) }
    }
    server.start()
    System.setProperty("hcb.api.url", "http://127.0.0.1:${server.address.port}")
    // Retrofit keeps the base URL it was built with, so it is rebuilt to reach this server.
    RetrofitManager.init()
    try {
        block()
    } finally {
        System.setProperty("hcb.api.url", AppTest.backend.url)
        RetrofitManager.init()
        server.stop(0)
    }
}

class CommonTest : AppTest() {

    @Test
    fun flowBusDeliversAnEventToTheCollectorsOfItsClassOnly() {
        val vip = ArrayList<Event>()
        val truck = ArrayList<Event>()
        // Unconfined runs each collector at once up to its first suspension, so both collect
        // before post; the checks after cancel expect delivery without any idle.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { FlowBus.getFlow("RefreshVipUI").collect { vip.add(it) } }
        scope.launch { FlowBus.getFlow("RefreshTruckInfo").collect { truck.add(it) } }
        FlowBus.post(Event.RefreshVipUI("paid"))
        scope.cancel()
        assertEquals(listOf(Event.RefreshVipUI("paid")), vip)
        assertEquals(emptyList<Event>(), truck)
    }

    @Test
    fun colorsAndPhoneNumbersParseInBothForms() {
        // The 0x form goes through toLong(16).toInt(); 0x30ff6600 fits in an Int, so it compares
        // directly.
        assertEquals(0x30ff6600, parseColor("0x30ff6600"))
        // The # form goes to Color.parseColor with full alpha; 0xffff6600 is a Long literal, hence
        // toInt.
        assertEquals(0xffff6600.toInt(), "#ff6600".parseColor())
        assertTrue(isMobile("13912345678"))
        assertTrue("19912345678".isMobile())
        // A second digit of 2 is outside 3 to 9.
        assertFalse(isMobile("12912345678"))
        // Ten digits instead of eleven.
        assertFalse("1391234567".isMobile())
    }

    @Test
    fun aMapAdAnswerWithoutDataGivesNoAds() = withAnswersWithoutData {
        val ads = AdvertiseViewModel()
        ads.requestLimitAdvertise()
        await("the ads") { ads.limitSearchAdvertiseLiveData.value != null }
        // A success without data yields empty lists, not null.
        assertEquals(emptyList<Any>(), ads.limitInterstitialAdvertiseLiveData.value)
        assertEquals(emptyList<Any>(), ads.limitBannerAdvertiseLiveData.value)
        assertEquals(emptyList<Any>(), ads.limitSearchAdvertiseLiveData.value)
    }

    private fun screen(): HcbWebActivity = launch(Intent(RuntimeEnvironment.getApplication(), HcbWebActivity::class.java))

    @Test
    fun eachTipDialogKeepsItsOwnCallbacksAndAButtonWithoutOneJustCloses() {
        // The activity serves only as a host with a supportFragmentManager.
        val host = screen()
        var dismissed = 0
        val first = BaseCommonTipDialogFragment.newInstance(Bundle())
        first.setDismissCallBack(object : BaseCommonTipDialogFragment.BaseCommonTipDialogDismissCallback {
            override fun onDismiss() {
                dismissed++
            }
        })
        first.show(host.supportFragmentManager, "first")
        idle()
        first.click(R.id.tv_base_common_confirm)
        assertNull(host.fragment("first"))
        // Confirm closed the dialog and called its callback once.
        assertEquals(1, dismissed)

        val second = BaseCommonTipDialogFragment.newInstance(Bundle())
        second.show(host.supportFragmentManager, "second")
        idle()
        // The second dialog has no callback, yet cancel still closes it, and the count stays 1, so
        // the first dialog's callback belongs to it alone.
        second.click(R.id.tv_base_common_cancel)
        assertNull(host.fragment("second"))
        assertEquals(1, dismissed)
    }

    @Test
    fun twoScreensEachShowTheirOwnLoadingDialog() {
        val one = screen()
        val two = screen()
        fun loading(tip: String) = BaseCommonLoadingDialogFragment.newInstance(Bundle().apply { putString("tip", tip) })
        // Both dialogs use the tag "loading"; tags are looked up per FragmentManager, so each
        // screen finds its own.
        loading("地图加载中").show(one.supportFragmentManager, "loading")
        idle()
        val login = loading("登录中")
        login.show(two.supportFragmentManager, "loading")
        idle()
        fun HcbWebActivity.tip() = fragment("loading")?.requireView()?.findViewById<TextView>(R.id.tv_base_common_track_loading_tips)?.text?.toString()
        assertEquals("地图加载中", one.tip())
        assertEquals("登录中", two.tip())
        // Dismissing one screen's dialog leaves the other showing its own tip.
        login.dismiss()
        idle()
        assertNull(two.fragment("loading"))
        assertEquals("地图加载中", one.tip())
    }
}
