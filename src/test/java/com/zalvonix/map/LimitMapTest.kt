/*
 * Exercises the limit map end to end under Robolectric. It covers demo limits for a logged-out
 * user, addresses of tapped points, VIP details with comments and violations, filters, search with
 * history, logout, location fixes and dialogs across screens. Before each test, location is forced
 * off by a system property, fine-location permission is granted and the GPS provider is enabled;
 * tests that need a fix set the property to a lat,lng pair first. vip signs a phone in through the
 * login and truck repositories and marks it VIP at the backend. openMap keeps the launched
 * activity in main. texts lays out the whole window so that list rows exist before their texts are
 * read.
 */
package com.zalvonix.map

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.zalvonix.AppTest
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.common.core.ad.AdvertiseViewModel
import com.zalvonix.common.core.update.UpdateAppBean
import com.zalvonix.limit.main.MainActivity
import com.zalvonix.map.bean.LimitCommentBean
import com.zalvonix.map.bean.LimitConfig
import com.zalvonix.map.bean.info.GeneralLimitInfo
import com.zalvonix.map.detail.CommentAdapter
import com.zalvonix.map.limit.LimitHelpDialogFragment
import com.zalvonix.map.limit.LimitMapFragment
import com.zalvonix.map.limit.controller.LimitDialogController
import com.zalvonix.map.limit.controller.LoginDialogController
import com.zalvonix.map.location.LocationService
import com.zalvonix.map.location.LocationWorker
import com.zalvonix.map.search.SearchContentFragment
import com.zalvonix.map.search.SearchContentViewModel
import com.zalvonix.map.search.SearchHistoryDatabase
import com.zalvonix.user.bean.SmsCodeRequest
import com.zalvonix.user.login.LoginRepository
import com.zalvonix.user.login.LoginWithCodeRequest
import com.zalvonix.user.truck.TruckInfoRepository
import com.zalvonix.web.HcbWebActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

class LimitMapTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Titles of every demo limit drawn when the map opens without a VIP login; several tests
     * compare the drawn marker titles, or their count, against this set.
     */
    private val demo = setOf("内环路货车限行区", "外地货车高峰限行区", "人民路限宽", "海珠桥限高", "广州大道夜间施工", "东风路电子眼", "国四及以下货车限行区")
    /**
     * Point tapped by several tests; the backend answers it with the Haizhu Square address and the
     * limits around it.
     */
    private val haizhu = LatLng(23.1210, 113.2690)
    /**
     * Assigned by openMap; lateinit, so reading it before openMap has run throws.
     */
    private lateinit var main: MainActivity

    @Before
    fun device() {
        System.setProperty("hcb.location", "off")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun located() {
        // Cleared so a fix set by one test cannot carry over into the next.
        System.clearProperty("hcb.location")
    }

    private fun openMap(): LimitMapFragment {
        // The map fragment is taken straight after launch without waiting, so it must already be
        // attached by then.
        main = launch(Intent(app, MainActivity::class.java))
        return main.supportFragmentManager.fragments.first { it is LimitMapFragment } as LimitMapFragment
    }

    /** A VIP user with a truck, whose token the app resumes at start as after an earlier login. */
    private fun vip(phone: String) = runBlocking {
        val login = LoginRepository()
        // A code is requested first so the backend has one for verifyCode to return, and the login
        // then submits it.
        login.getSmsCode(SmsCodeRequest(phone, "login"))
        // Only the token is stored here and HcbApp.login is left as it was, so tests that need a
        // logged-in process set it themselves.
        HcbApp.token = login.loginWithCode(LoginWithCodeRequest().apply { this.phone = phone; code = backend.verifyCode(phone)!! }).responseData!!.token
        // The saved truck makes Config.isTruckInfoEmpty false, which later awaits check before
        // acting.
        TruckInfoRepository().saveTruckInfo(TruckInfo().apply { plateProvince = "湘"; plateCity = "B"; plateNumber = "A1234"; totalWeight = 18.0; width = 2.5; height = 4.0; emission = 4 })
        backend.makeVip(phone)
    }

    /**
     * With visible false every titled marker counts; with true only those shown, so filter tests
     * compare what the user sees.
     */
    private fun BaiduMap.titles(visible: Boolean = false) = overlays.filterIsInstance<Marker>().filter { it.title != null && (!visible || it.isVisible) }.map { it.title }.toSet()
    private fun BaiduMap.shownPolygons() = overlays.count { it is Polygon && it.isVisible }
    private fun LimitMapFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()
    private fun LimitMapFragment.shown(id: Int) = requireView().findViewById<View>(id)!!.visibility == View.VISIBLE

    /** Texts of the shown views under [id], laid out first so lists have their rows. */
    private fun texts(root: View, id: Int): List<String> {
        // The root is measured and laid out at a fixed 1080x1920 so RecyclerViews bind their rows
        // before the walk.
        root.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.rootView.layout(0, 0, 1080, 1920)
        // A hidden view drops its whole subtree; only TextViews contribute text, in child order.
        fun walk(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root.findViewById<View>(id)!!)
    }

    @Test
    fun dialogsLeftOpenBehindOnAnEarlierScreenOpenOnTheNextOne() {
        HcbApp.login = true // a logged-in process, so neither screen's dialog chain shows the login prompt
        val ad = Bundle().apply { putString("ad_data", """{"adId":6,"displayType":1}""") }
        val first = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // Opens help, the traffic tip and the occupy ad on one screen; they are later found by
        // their tags help, traffic and occupy.
        fun MainActivity.openDialogs() {
            val map = supportFragmentManager.fragments.first { it is LimitMapFragment } as LimitMapFragment
            map.click(R.id.tv_limit_map_help)
            map.click(R.id.cb_limit_map_traffic)
            OccupyAdDialogFragment.newInstance(ad).show(supportFragmentManager, "occupy")
            idle()
        }
        first.get().openDialogs()
        // The first screen is paused and stopped but not destroyed, so its dialogs stay in its own
        // fragment manager while the second screen opens its own.
        first.pause().stop()
        openMap()
        main.openDialogs()
        assertTrue(main.fragment("help") is LimitHelpDialogFragment && main.fragment("traffic") is TrafficTipDialogFragment && main.fragment("occupy") is OccupyAdDialogFragment)
        // For each tag, the two screens must hold different instances, and the first screen must
        // still hold its own.
        assertTrue(listOf("help", "traffic", "occupy").all { main.fragment(it) !== first.get().fragment(it) && first.get().fragment(it) != null })
        first.destroy()
    }

    @Test
    fun mapOpensWithTheDemoLimitsDrawn() {
        val map = openMap().mMap
        // Logged out, every demo limit is drawn but only the camera marker is visible, and the map
        // is centred on 23.1291,113.2644 with location off.
        await("demo limits") { map.titles().isNotEmpty() }
        assertEquals(demo, map.titles())
        assertEquals(setOf("东风路电子眼"), map.titles(visible = true))
        assertEquals(LatLng(23.1291, 113.2644), map.mapStatus.target)
    }

    @Test
    fun tappingAPointShowsItsAddress() {
        val f = openMap()
        await("demo limits") { f.mMap.titles().isNotEmpty() }
        // A tap on haizhu must open the detail layout with the place title and the full address.
        f.mMap.performMapClick(haizhu)
        await("the address") { f.shown(R.id.limit_detail_layout) }
        assertEquals("海珠广场附近", f.text(R.id.tv_limit_detail_address_title))
        assertEquals("广东省广州市越秀区海珠广场", f.text(R.id.tv_limit_detail_distance_and_address))
    }

    /** Signs [phone] in as a VIP with a truck, opens the map with every limit shown and taps Haizhu. */
    private fun vipTapsHaizhu(phone: String): LimitMapFragment {
        vip(phone)
        val f = openMap()
        // Both the VIP flag and the saved truck are awaited, so the filter click and the tap run
        // as a VIP with a truck.
        await("VIP with a truck") { HcbApp.isVip() && !Config.isTruckInfoEmpty() }
        f.click(R.id.rb_limit_map_filter_all)
        f.mMap.performMapClick(haizhu)
        return f
    }

    @Test
    fun vipTapShowsTheLimitsThereWithCommentsAndViolations() {
        val f = vipTapsHaizhu("13800000701")
        // Detail text is read through texts because the comment rows live in a list that binds
        // only after layout.
        await("the limits there") { "早上七点后有交警查车，建议六点半前通过" in texts(f.requireView(), R.id.limit_detail_layout) }
        // Either zone may be shown first here, so the title is checked against both.
        assertTrue(f.text(R.id.tv_limit_info_title) in setOf("内环路货车限行区", "外地货车高峰限行区"))

        val eye = f.mMap.overlays.filterIsInstance<Marker>().first { it.title == "东风路电子眼" }
        // The camera marker is clicked next; its detail must list its title, its comment and the
        // plates of its violations.
        assertTrue(f.mMap.performMarkerClick(eye))
        val detail = listOf("拍闯禁区电子眼", "这个电子眼白天一直在拍", "湘B***12", "赣C***07", "粤S***55")
        await("the camera's title, comments and violations") { texts(f.requireView(), R.id.limit_detail_layout).containsAll(detail) }
    }

    @Test
    fun savedLoginStillLocatesAfterAScreenLeftWithTheLoginPrompt() {
        val first = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // The first screen is destroyed while its login prompt is still open.
        await("the login prompt") { first.get().fragment("login_dialog") != null }
        first.pause().stop().destroy()
        // The fix is set only after that screen is gone, so any location request must come from
        // the new screen.
        System.setProperty("hcb.location", "23.1291,113.2644")
        vip("13800000704")
        HcbApp.login = true // the process is still logged in, so the new screen's dialogs skip the login step
        val f = openMap()
        // currentLatLng holds the shared last fix; once it is set, the map must be centred on it.
        await("the first fix") { LimitConfig.currentLatLng != null }
        assertEquals(LatLng(23.1291, 113.2644), f.mMap.mapStatus.target)
    }

    @Test
    fun aLoginAnsweredBeforeThePromptIsShownClosesIt() {
        val created = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).create() // created only: the map has no view yet, so its own chain does not start
        // The chain is driven by hand in this order: resume check, a login callback that does
        // nothing, an empty update bean, then start.
        val dialogs = LimitDialogController(created.get())
        dialogs.checkResumeDialog()
        dialogs.setLoginCallback(object : LoginDialogController.LoginCallBack { override fun goToLogin() {} })
        dialogs.setUpdateAppBean(UpdateAppBean())
        dialogs.startHandleController()
        HcbApp.login = true // the auto-login answers before the prompt's show has run
        // After login turns true, refreshLoginStatus must withdraw the pending prompt, so no
        // login_dialog fragment remains once the looper is idle.
        dialogs.refreshLoginStatus()
        idle()
        assertNull(created.get().fragment("login_dialog"))
    }

    @Test
    fun filterChangesWhichLimitsAreDrawn() {
        val f = openMap()
        await("demo limits") { f.mMap.titles().isNotEmpty() }
        // The all filter shows the construction and camera markers and every demo polygon, along
        // with the 10 km search toast.
        f.click(R.id.rb_limit_map_filter_all)
        assertEquals(setOf("广州大道夜间施工", "东风路电子眼"), f.mMap.titles(visible = true))
        assertEquals(demo.size, f.mMap.shownPolygons())
        assertEquals("已为您查询附近10千米范围内对您有影响的禁区", ShadowToast.getTextOfLatestToast())
        // The camera filter leaves one marker and its one polygon.
        f.click(R.id.rb_limit_map_filter_camera)
        assertEquals(setOf("东风路电子眼"), f.mMap.titles(visible = true))
        assertEquals(1, f.mMap.shownPolygons())
    }

    @Test
    fun searchListsPlacesKeepsThemInHistoryAndMovesTheMap() {
        val here = LatLng(23.1291, 113.2644)
        // The fix is set to here so the test can recompute row distances from the same start
        // point.
        System.setProperty("hcb.location", "${here.latitude},${here.longitude}")
        vip("13800000702")
        val f = openMap()
        // Waits for the truck and the first detail result, so the search opens on a located map.
        await("the first fix shown") { !Config.isTruckInfoEmpty() && f.mLimitMapViewModel.mLimitDetailLiveData.value != null }
        // Each call taps the search bar and returns the newest SearchContentFragment, so a second
        // call yields the new instance.
        fun search(): SearchContentFragment {
            f.click(R.id.tv_limit_search)
            return main.supportFragmentManager.fragments.last { it is SearchContentFragment } as SearchContentFragment
        }
        val s = search()
        s.requireView().findViewById<EditText>(R.id.et_search_input)!!.setText("东莞")
        idle()
        val places = listOf("东莞市民服务中心" to LatLng(23.0207, 113.7518), "东莞火车站" to LatLng(23.09, 113.86), "东莞东站" to LatLng(22.9808, 114.0168))
        // Formats like the rows, in km with one decimal and the Chinese locale; for example,
        // 68,000 m gives 68.0km.
        val km = { p: LatLng -> String.format(Locale.CHINA, "%.1fkm", DistanceUtil.getDistance(here, p) / 1000) }
        // Rows are narrowed to names starting with the query and to distance texts, then compared
        // as name, distance pairs in the backend's order.
        assertEquals(places.flatMap { (name, at) -> listOf(name, km(at)) }, texts(s.requireView(), R.id.rv_search_content_result).filter { it.startsWith("东莞") || it.endsWith("km") })

        // Position 1 is the second place; picking it must move the map there at zoom 16 and send a
        // limit-query report whose source is search.
        s.requireView().findViewById<RecyclerView>(R.id.rv_search_content_result)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(LatLng(23.09, 113.86), f.mMap.mapStatus.target)
        assertEquals(16f, f.mMap.mapStatus.zoom)
        await("a search-sourced limit query") { backend.reports.any { it["point"].asInt == 10119 && it["param"].asString == "{\"source\":\"search\"}" } }
        await("the picked address") { f.text(R.id.tv_limit_detail_address_title) == "东莞火车站附近" }
        val metres = DistanceUtil.getDistance(here, LatLng(23.09, 113.86))
        // The detail line shows the distance in km with two decimals, then a bar and the address.
        assertEquals(String.format(Locale.CHINA, "%.2f公里 | 广东省东莞市石龙镇", metres / 1000), f.text(R.id.tv_limit_detail_distance_and_address))

        // The history is written in the background, so the database is awaited before search is
        // reopened.
        await("history stored") { runBlocking { SearchHistoryDatabase.getInstance().searchHistoryDao().querySearchHistory() }.any { it.title == "东莞火车站" } }
        val again = search()
        idle()
        // Reopening search creates a new fragment, which must list the picked place from history.
        assertFalse(again === s)
        assertTrue("东莞火车站" in texts(again.requireView(), R.id.rv_search_history))
    }

    @Test
    fun loggingOutRefreshesTheMap() {
        vip("13800000703")
        val f = openMap()
        // The search bar shows once the VIP state is applied; a VIP sees no guide and no demo
        // markers.
        await("the VIP map") { f.shown(R.id.rl_search_bar) }
        assertFalse(f.shown(R.id.rl_limit_function_guide))
        assertTrue(f.mMap.titles().isEmpty())
        // An empty banner answer (as after a failed ad request) must not hide the frame that the login banner shares.
        ViewModelProvider(f)[AdvertiseViewModel::class.java].limitBannerAdvertiseLiveData.value = emptyList()

        // Logout runs through the customer-service web page's JS logout, after which the map must
        // return to the logged-out demo state.
        f.click(R.id.tv_limit_customer_service)
        followStart<HcbWebActivity>().jsLogout()
        await("demo limits again") { f.mMap.titles() == demo }
        assertFalse(HcbApp.isLogin())
        // The guide, the banner frame and the login banner must show again despite the empty
        // banner answer set above.
        assertTrue(f.shown(R.id.rl_limit_function_guide) && f.shown(R.id.fl_limit_map_banner_layout) && f.shown(R.id.rl_limit_map_login_banner))
        assertFalse(f.shown(R.id.rl_search_bar))
        assertEquals(app.getString(R.string.limit_map_login_guide_tips), f.text(R.id.tv_limit_function_tips))
    }

    @Test
    fun theLocationServiceKeepsEachFixForItsCaller() {
        MapManager.setAgreePrivacy(true)
        System.setProperty("hcb.location", "23.1291,113.2644")
        // Privacy is agreed and the fix set before startLocationService queues the service intent.
        startLocationService(app, 1)
        // Robolectric does not run started services itself, so the queued intent is taken from
        // nextStartedService and driven through create and startCommand.
        Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        await("a fix") { LimitConfig.currentLatLng != null }
        assertEquals(LatLng(23.1291, 113.2644), LimitConfig.currentLatLng)
    }

    @Test
    fun tappingAGeneralLimitAgainShowsItsRiskLevelOnce() {
        val f = vipTapsHaizhu("13800002201")
        await("the limits there") { f.mLimitMapViewModel.mLimitDetailLiveData.value?.limitInfo is GeneralLimitInfo }
        // The first result is kept so the await can tell the second tap's result apart by
        // identity.
        val first = f.mLimitMapViewModel.mLimitDetailLiveData.value
        f.mMap.performMapClick(haizhu)
        await("the limits there again") { f.mLimitMapViewModel.mLimitDetailLiveData.value.let { it !== first && it?.limitInfo is GeneralLimitInfo } }
        val level = (f.mLimitMapViewModel.mLimitDetailLiveData.value!!.limitInfo as GeneralLimitInfo).riskLevel
        assertTrue(level > 0)
        // After the repeat tap, the risk layout must hold exactly riskLevel children, not a second
        // set on top of the first.
        assertEquals(level, f.requireView().findViewById<ViewGroup>(R.id.risk_level_layout)!!.childCount)
    }

    @Test
    fun aReusedCommentRowShowsOnlyItsOwnPhotos() {
        // A bare RecyclerView gives the adapter a parent for onCreateViewHolder.
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        val adapter = CommentAdapter()
        list.adapter = adapter
        fun comment(vararg pics: String) = LimitCommentBean("路口有交警", "2024-06-02 09:15", "", "卡友", pics.toList(), "1")
        adapter.submitList(listOf(comment("${backend.url}/img/a.png", "${backend.url}/img/b.png", "${backend.url}/img/c.png"), comment("${backend.url}/img/d.png", "${backend.url}/img/e.png")))
        // One holder is bound to the three-photo row and then to the two-photo row, as when a row
        // is reused.
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        idle()
        val third = holder.itemView.findViewById<ImageView>(R.id.img_three)!!
        // The third image must lose both its large-image tag and its drawable, while the second
        // must point at the second row's second photo.
        assertNull(third.getTag(R.id.img_large))
        assertNull(third.drawable)
        assertEquals("${backend.url}/img/e.png", holder.itemView.findViewById<ImageView>(R.id.img_two)!!.getTag(R.id.img_large))
    }

    @Test
    fun anOlderSearchAnsweringLastDoesNotReplaceTheNewerResults() {
        val search = SearchContentViewModel()
        search.toSearchContent("东莞站", "广州市") // no such place: answered only after a second, in-city pass
        // The newer query is sent before the older one answers; after idle, only the newer result
        // may be in the live data.
        search.toSearchContent("东莞东站", "广州市")
        idle()
        assertEquals(listOf("东莞东站"), search.searchContentLiveData.value!!.map { it.name })
    }

    @Test
    fun aLocationFixNeedsNoCallback() {
        System.setProperty("hcb.location", "23.1291,113.2644")
        // A worker started with no callback must still write the fix to LimitConfig.currentLatLng.
        LocationWorker().apply { initLocation(app, 1000) }.start()
        await("a fix") { LimitConfig.currentLatLng != null }
        assertEquals(LatLng(23.1291, 113.2644), LimitConfig.currentLatLng)
    }

    @Test
    fun theLocationServiceStopsLocatingWhenDestroyed() {
        System.setProperty("hcb.location", "23.1291,113.2644")
        // Called directly: the controller would run the main looper, and with it the fix, after each step.
        val service = Robolectric.buildService(LocationService::class.java).get()
        // onDestroy runs before the main looper is idled, so the pending fix must never be
        // written.
        service.onCreate()
        service.onStartCommand(Intent().putExtra("type", 1), 0, 1)
        service.onDestroy()
        idle()
        assertNull(LimitConfig.currentLatLng)
    }
}
