package com.zalvonix

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.map.bean.LimitConfig
import com.zalvonix.user.UserConfig
import com.zalvonix.user.bean.UserData
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * Base of the app's tests. Robolectric is the host: it creates HcbLimitApplication from the
 * manifest; the backend stand-in runs on loopback and hcb.api.url points the app at it. The
 * app's process-wide objects outlive a Robolectric test, so each test starts them as a new process
 * would, and the activities it opened are destroyed after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /**
         * Lazy, so one backend serves every test class in the JVM. hcb.api.url is set as soon as
         * it starts.
         */
        val backend: BackendServer by lazy { BackendServer.start().also { System.setProperty("hcb.api.url", it.url) } }

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Starting it before any test sets the property before the first test's application
            // builds its services.
            backend
        }
    }

    private val controllers = ArrayList<ActivityController<out Activity>>()

    @Suppress("UNCHECKED_CAST")
    @Before
    fun newProcess() {
        // Setting hcb.log sends Logcat output to stdout.
        if (System.getProperty("hcb.log") != null) ShadowLog.stream = System.out
        // Android creates the manifest's content providers (TheRouter's start among them) when the
        // process starts; Robolectric leaves that to the test.
        val app = RuntimeEnvironment.getApplication()
        // TheRouter gets the context before the manifest's providers, its own among them, are
        // created.
        com.therouter.setContext(app)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // These globals outlive the previous test, so they are reset as a new process would have
        // them.
        HcbApp.login = false
        HcbApp.vip = false
        HcbApp.uid = 0
        HcbApp.token = ""
        HcbApp.setGpsFirstShow(true)
        HcbApp.setLocationPermissionFirstShow(true)
        Config.truckInfo = TruckInfo()
        UserConfig.userData = UserData()
        LimitConfig.currentLatLng = null
        LimitConfig.province = ""
        LimitConfig.city = ""
        LimitConfig.district = ""
        // FileProvider keeps the roots it found for the process; each test has new directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun closeActivities() {
        // Reversed, so later activities close first, as a back stack unwinds. Activities already
        // destroyed, e.g. finished ones, are skipped.
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds: the backend answers on OkHttp's threads. */
    fun await(what: String = "condition", done: () -> Boolean) {
        // Waits at most 10 seconds. check then throws an IllegalStateException naming what.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The sleep gives OkHttp's threads time to post their results to the main looper.
            Thread.sleep(10)
        }
    }

    /** Starts the activity that [intent] names, as the host does for startActivity. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A {
        val cls = Class.forName(intent.component!!.className) as Class<A>
        // setup takes the activity through create, start, resume and visible.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /** Starts the next activity that the app asked the host for. */
    fun <A : Activity> followStart(): A {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next.
        await("an activity start") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return launch(next!!)
    }

    fun Activity.click(id: Int) {
        // !! fails the test when the id is not in this activity's views.
        findViewById<View>(id)!!.performClick()
        idle()
    }

    fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    fun AppCompatActivity.fragment(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)
}
