/*
 * Walks the app from launch to the map and records each step. start launches the launcher
 * activity, taps agree, and lets the countdown run out in looper time. It then follows the
 * activity start the app requested and waits until the map carries overlays. show prints a
 * screen's fragment tree, visible texts and map overlays, and paints the decor view and its
 * showing dialogs into one PNG. views, dialogs and tree supply the flat view list that show and
 * the waits search.
 */
package com.zalvonix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polygon
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, not a test (it asserts nothing): `mvn test -Dtest=AppStart`. Robolectric hosts
 * the app as Android would: it creates the application from the manifest and launches the
 * manifest's launcher activity, with the app pointed at the backend stand-in. The user agrees to
 * the privacy terms and waits for the countdown; each screen is printed and saved as a PNG under
 * target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent resolves the manifest's launcher activity; !! stops the run if there
        // is none.
        val welcome = launch<AppCompatActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(welcome, "1-splash")
        // The terms sit in the fragment tagged "protocol"; !! stops the run if it is missing.
        welcome.fragment("protocol")!!.click(com.zalvonix.splash.R.id.tv_agree)
        // The countdown appears only after agreeing, so the looper is run until its view is shown.
        await("the countdown") { welcome.findViewById<View>(com.zalvonix.splash.R.id.tv_welcome_advertise_pass)!!.isShown }
        show(welcome, "2-countdown")
        // Advances the main looper's clock by six seconds, running the countdown's delayed work
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The splash only asks for the next activity; Robolectric records the request and the test
        // starts it.
        val main = followStart<AppCompatActivity>()
        // Overlays appear once the limits arrive from the backend on OkHttp threads, so await
        // keeps the looper running until then.
        await("the demo limits") { main.views().filterIsInstance<MapView>().any { it.map.overlays.isNotEmpty() } }
        show(main, "3-map")
    }

    /**
     * Dialogs have windows of their own, apart from the activity's decor view, so their view trees
     * are added.
     */
    private fun Activity.views(): List<View> = (listOf(window.decorView) + dialogs().map { it.window!!.decorView }).flatMap { it.tree() }

    /**
     * Looks only at top-level fragments and their direct children, keeping dialogs that are
     * showing.
     */
    private fun Activity.dialogs() = (this as AppCompatActivity).supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog }.filter { it.isShowing }

    /**
     * Flattens the tree depth-first, each parent before its children.
     */
    private fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    private fun show(activity: AppCompatActivity, name: String) {
        // Finishes pending layout and posted work so the capture shows the settled screen.
        idle()
        println("== $name: ${activity.javaClass.name}")
        // Each fragment is listed with its tag, followed by its child fragments.
        fun names(fragments: List<Fragment>): List<String> = fragments.flatMap { f -> listOf("${f.javaClass.simpleName}(${f.tag})") + names(f.childFragmentManager.fragments) }
        println("fragments: ${names(activity.supportFragmentManager.fragments)}")
        println("texts: ${activity.views().filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString().replace('\n', ' ') }}")
        activity.views().filterIsInstance<MapView>().forEach { map ->
            val overlays = map.map.overlays
            println("map: ${overlays.count { it is Polygon }} areas, ${overlays.count { it is Marker }} markers at ${map.map.mapStatus.target}")
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        activity.dialogs().forEach { dialog ->
            val view = dialog.window!!.decorView
            canvas.save()
            // Centers each dialog over the activity: a root 1080 wide and a dialog 900 wide gives
            // an offset of 90.
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        // The relative path resolves against the working directory; PNG is lossless, so the
        // quality value has no effect.
        File("target/start-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
