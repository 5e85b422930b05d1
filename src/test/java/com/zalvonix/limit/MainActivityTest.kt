/*
 * Drives the main screen under Robolectric against the test backend. It checks back navigation
 * through overlays, the banner ad and shortcut targets, the update download and installer intent,
 * click reports sent to the backend, and release of the GPS receiver. Most tests start through
 * openMap, which launches the activity and waits for the limit-map fragment before returning both,
 * so later steps can click map views directly. Report checks look only at entries added after a
 * count taken before the action, so reports sent during launch cannot satisfy them.
 */
package com.zalvonix.limit

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.zalvonix.AppTest
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.update.UpdateAppDialogFragment
import com.zalvonix.http.signIn
import com.zalvonix.limit.main.MainActivity
import com.zalvonix.map.limit.LimitMapFragment
import com.zalvonix.map.search.SearchContentFragment
import com.zalvonix.user.login.LoginFragment
import com.zalvonix.web.HcbWebActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zalvonix.common.core.R as CoreR
import com.zalvonix.map.R as MapR

class MainActivityTest : AppTest() {

    /**
     * A custom getter, so it is read again on every access and each test gets the application of
     * its own Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The map fragment is looked up only after the await, since it may not be attached yet when
     * launch returns; callers destructure the pair.
     */
    private fun openMap(): Pair<MainActivity, LimitMapFragment> {
        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        await("the map") { main.supportFragmentManager.fragments.any { it is LimitMapFragment } }
        return main to main.supportFragmentManager.fragments.first { it is LimitMapFragment } as LimitMapFragment
    }

    @Test
    fun backPopsTheOverlayFirstThenTheMapHandlesIt() {
        val (main, map) = openMap()
        // A fresh launch shows the login prompt; cancelling it leaves the map free for the
        // truck-info tap, which puts a LoginFragment last in the fragment list.
        await("the login prompt") { main.fragment("login_dialog") != null }
        main.fragment("login_dialog")!!.click(CoreR.id.tv_base_common_cancel)
        map.click(MapR.id.tv_limit_truck_info)
        assertTrue(main.supportFragmentManager.fragments.last() is LoginFragment)

        // The first back press must remove only that overlay, hide the content frame and keep the
        // activity alive.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is LoginFragment })
        assertEquals(View.GONE, main.findViewById<View>(R.id.fl_content_layout)!!.visibility)
        assertFalse(main.isFinishing)
        // Two more presses are needed before the activity finishes.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun tappingTheBannerAdAndAShortcutOpenTheirTargets() {
        backend.makeVip("13900000031")
        // Signing in yields the uid and token that the ad page URL is expected to carry as query
        // parameters.
        val user = signIn("13900000031").responseData!!
        val (_, map) = openMap()
        val banner = map.requireView().findViewById<ImageView>(MapR.id.iv_limit_map_banner_layout)!!
        // The banner is clicked only once it is visible with a drawable, since the ad image
        // arrives after the map opens.
        await("the banner ad") { banner.visibility == View.VISIBLE && banner.drawable != null }
        map.click(MapR.id.fl_limit_map_banner_layout)
        val page = followStart<HcbWebActivity>()
        assertEquals("${backend.url}/h5/ad/4?uid=${user.uid}&token=${user.token}", shadowOf(page.mWebView).lastLoadedUrl)

        val shortcuts = map.requireView().findViewById<RecyclerView>(MapR.id.rv_limit_shortcuts)!!
        // The row at adapter position 2 must open shortcut 3 through ACTION_VIEW outside the app,
        // unlike the ad, which opened the in-app web page.
        await("the shortcuts") { shortcuts.findViewHolderForAdapterPosition(2) != null }
        shortcuts.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("${backend.url}/h5/shortcut/3", browser.dataString)
    }

    @Test
    fun anOfferedUpdateDownloadsWithProgressThenStartsTheInstaller() {
        // A 100,000-byte body lets the saved file length be checked exactly after the download.
        backend.offerUpdate(11, "1.0.11", apk = ByteArray(100_000) { it.toByte() })
        // The finally withdraws the offer even when an assertion fails, so later tests see no
        // update dialog.
        try {
            val (main, _) = openMap()
            await("the update dialog") { main.fragment("update") != null }
            val dialog = main.fragment("update") as UpdateAppDialogFragment
            val progress = dialog.requireView().findViewById<ProgressBar>(CoreR.id.pb_version_update)!!
            dialog.click(CoreR.id.tv_base_common_app_notice_dialog_top)
            var install: Intent? = null
            // nextStartedActivity removes the intent it returns, so the intent is kept in install
            // inside the await instead of being read again afterwards.
            await("the installer") { shadowOf(app).nextStartedActivity?.also { install = it } != null }
            // The bar must already read 100 when the installer starts.
            assertEquals(100, progress.progress)
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install!!.type)
            // Read permission is required because the APK is handed over as a content URI through
            // the app's file provider.
            assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            assertEquals("content://com.zalvonix.limit.fileprovider/apk/a.apk", install!!.dataString)
            assertEquals(100_000L, File(app.getExternalFilesDir(null), "a.apk").length())
        } finally {
            backend.offerUpdate(0, "")
        }
    }

    @Test
    fun clickLogsReachTheBackend() {
        val (_, map) = openMap()
        val before = backend.reports.size
        map.click(MapR.id.rb_limit_map_filter_all)
        // The filter-all click must produce a report with point 10111, whose param names the
        // filter type and which carries the current uid and version 10.
        await("the report") { backend.reports.drop(before).any { it["point"].asInt == 10111 } }
        val report = backend.reports.drop(before).first { it["point"].asInt == 10111 }
        assertEquals("{\"type\":\"all\"}", report["param"].asString)
        assertEquals(HcbApp.uid, report["uid"].asInt)
        assertEquals(10, report["ver"].asInt)
    }

    @Test
    fun enteringTheSearchIsReportedApartFromALogin() {
        // Location permission is granted before launch, and the tap on the search bar must then
        // open SearchContentFragment.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (main, map) = openMap()
        val before = backend.reports.size
        map.click(MapR.id.tv_limit_search)
        await("the search") { main.supportFragmentManager.fragments.any { it is SearchContentFragment } }
        await("the report") { backend.reports.drop(before).any { it["point"].asInt == 10603 } }
        // Entering the search must report point 10603, and no report with point 10601 may appear
        // among the new entries.
        assertTrue(backend.reports.drop(before).none { it["point"].asInt == 10601 })
    }

    @Test
    fun closingTheMainPageReleasesItsGpsReceiver() {
        // A lambda, so each call counts the receivers registered at that moment.
        val gpsReceivers = { shadowOf(app).registeredReceivers.count { it.broadcastReceiver is MainActivity.Receiver } }
        val before = gpsReceivers()
        // Built with Robolectric's controller instead of launch so the test can drive pause, stop
        // and destroy itself.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        idle()
        assertEquals(before + 1, gpsReceivers())
        main.pause().stop().destroy()
        idle()
        assertEquals(before, gpsReceivers())
    }
}
