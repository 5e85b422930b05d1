/*
 * Starts or stops LocationService, passing the caller's type under the "type" extra when starting.
 */
package com.zalvonix.map

import android.content.Context
import android.content.Intent
import com.zalvonix.map.location.LocationService

fun startLocationService(context: Context, type: Int) {
    try {
        val intent = Intent(context, LocationService::class.java)
        intent.putExtra("type",type)
        context.startService(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * 停止服务
 */
fun stopLocationService(context: Context) {
    context.stopService(Intent(context, LocationService::class.java))
}
