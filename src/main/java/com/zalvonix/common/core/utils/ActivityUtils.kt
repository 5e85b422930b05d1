package com.zalvonix.common.core.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zalvonix.common.base.HcbApp
import com.zalvonix.limit.ShareUtils
import com.zalvonix.web.HcbWebActivity

/**
 * Opens an advert or shortcut target. openWay 1 is the mini program (url as path, originalId as
 * its id, param as its query), 2 the system browser, 3 the in-app web page; moveToBack then sends
 * the app to the background.
 */
fun goToActivityWithOpenWay(activity: AppCompatActivity, openWay: Int, url: String, originalId: String, param: String, moveToBack: Boolean) {
    // Any other openWay returns before moveToBack, so the app stays in front.
    when (openWay) {
        1 -> ShareUtils.goToWeiXinMiniProgram(url, originalId, param)
        2 -> goToOutBrowser(activity, url)
        3 -> goToWebActivity(url)
        else -> return
    }
    if (moveToBack) {
        activity.moveTaskToBack(true)
    }
}

fun goToWebActivity(url: String) {
    // The application context isn't an activity, so FLAG_ACTIVITY_NEW_TASK is required.
    val intent = Intent(HcbApp.context, HcbWebActivity::class.java)
    intent.putExtra("url", url)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    HcbApp.context.startActivity(intent)
}

fun goToOutBrowser(context: Context, url: String) {
    // Throws ActivityNotFoundException when no app handles the url.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun showInputMethod(context: Context, view: View, show: Boolean) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (show) {
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    } else {
        // Uses the view's window token, so the view must be attached.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Either the GPS or the network provider counts as on.
 */
fun checkGps(context: Context): Boolean {
    // Either provider being on is enough.
    val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/**
 * Both arguments are force-unwrapped, so passing null throws.
 */
fun checkPermission(context: Context?, permission: String?): Boolean {
    return ContextCompat.checkSelfPermission(
        context!!,
        permission!!
    ) == PackageManager.PERMISSION_GRANTED
}
