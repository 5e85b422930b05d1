/*
 * Drives the location permission flow of the map search and answers each system request by hand.
 * searchWith taps search and checks the description popup and the single ACCESS_FINE_LOCATION
 * request. It then delivers the chosen result and expects the popup closed and
 * SearchContentFragment on top, granted or not. singleRequest calls PermissionWorker directly and
 * records the interceptor and callback events in a list, so tests compare exactly what was heard.
 */
package com.victor.permissions

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.widget.TextView
import com.victor.permissions.java.R
import com.zalvonix.AppTest
import com.zalvonix.limit.main.MainActivity
import com.zalvonix.map.R as MapR
import com.zalvonix.map.search.SearchContentFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The map's search asks for location through MainActivity; continueAction then opens the search. */
class LocationPermissionTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Any later permission check agrees with the delivered result because the grant is recorded
     * before the result arrives; a denial grants nothing.
     */
    private fun MainActivity.searchWith(result: Int) {
        click(MapR.id.tv_limit_search)
        val description = shadowOf(app).latestPopupWindow
        // The popup's title shows it is open while the system request is still pending.
        assertEquals("定位及导航", description.contentView.findViewById<TextView>(R.id.tv_permission_title)!!.text.toString())
        val request = shadowOf(this).lastRequestedPermission
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), request.requestedPermissions)
        if (result == PERMISSION_GRANTED) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // Robolectric never answers a permission request, so the result goes to the activity with
        // the request's own code.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        // Runs the work that the result posted before the popup and fragments are checked.
        idle()
        assertFalse(description.isShowing)
        assertTrue(supportFragmentManager.fragments.last() is SearchContentFragment)
    }

    /**
     * Returns null for a dialog without that title view, so any shown dialog can be tested with
     * it.
     */
    private fun Dialog.deniedTitle() = findViewById<TextView>(R.id.tv_base_common_title)?.text?.toString()

    private fun main(): MainActivity = launch(Intent(app, MainActivity::class.java))

    @Test
    fun grantedLocationContinuesToTheSearch() {
        main().searchWith(PERMISSION_GRANTED)
    }

    @Test
    fun deniedLocationContinuesTooAndAPermanentDenialShowsTheDeniedDialog() {
        val main = main()
        // A rationale that can still be shown is a plain denial, after which no denied dialog is
        // expected.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        main.searchWith(PERMISSION_DENIED)
        assertFalse(ShadowDialog.getShownDialogs().any { it.deniedTitle() == "需要定位权限" })

        // Leaves the search before the second attempt, so the next tap starts again from the map.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        // After a denial, a rationale that may no longer be shown is how Android marks a permanent
        // denial, which brings up the denied dialog.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, false)
        main.searchWith(PERMISSION_DENIED)
        val denied = ShadowDialog.getLatestDialog()
        assertTrue(denied.isShowing)
        assertEquals("需要定位权限", denied.deniedTitle())
    }

    /** Asks for location alone through a single request and answers it with [results]. */
    private fun MainActivity.singleRequest(vararg results: Int): List<String> {
        // Collects the interceptor and callback events in the order they happen.
        val heard = ArrayList<String>()
        PermissionWorker.getInstance().with(this).permission(ACCESS_FINE_LOCATION)
            .addInterceptor(object : PermissionInterceptor {
                override fun beforeRequestPermission(activity: Activity, permission: String) {}
                override fun completeRequestPermission(activity: Activity, permission: String) {}
                override fun showPermissionDeniedDialog(activity: Activity, permission: String) { heard += "denied dialog" }
            })
            .requestSinglePermission(object : OnSinglePermissionCallback {
                override fun onGranted() { heard += "granted" }
                override fun onDenied(never: Boolean) { heard += "denied" }
            })
        // Lets the request reach the activity before lastRequestedPermission is read.
        idle()
        val request = shadowOf(this).lastRequestedPermission
        if (results.firstOrNull() == PERMISSION_GRANTED) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // No results means empty permission and result arrays, the form Android uses for an
        // interrupted request; the callback must report it as denied.
        onRequestPermissionsResult(request.requestCode, if (results.isEmpty()) arrayOf() else request.requestedPermissions, results)
        idle()
        return heard
    }

    @Test
    fun aSingleRequestThatIsInterruptedCountsAsDeniedAndOneGrantedShowsNoDeniedDialog() {
        // An activity answers one request at a time, so each request has its own.
        assertEquals(listOf("denied"), main().singleRequest())
        // A grant is heard only as "granted", with no denied dialog.
        assertEquals(listOf("granted"), main().singleRequest(PERMISSION_GRANTED))
    }
}
