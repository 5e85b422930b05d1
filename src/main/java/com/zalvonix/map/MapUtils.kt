/*
 * Measures distances in metres between points, given either as LatLng values or as raw latitude
 * and longitude, through the SDK's DistanceUtil. It also formats a metre distance as unit text in
 * two styles.
 */
package com.zalvonix.map

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import java.util.Locale

fun getDistanceWith2LatLng(startLatLng: LatLng, endLatLng: LatLng): Double {
    return DistanceUtil.getDistance(startLatLng, endLatLng)
}

fun getDistanceWith1LatLng(latLng: LatLng, lat: Double, lng: Double): Double {
    return DistanceUtil.getDistance(latLng, LatLng(lat, lng))
}

fun getDistanceWithNoLatLng(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Double {
    return DistanceUtil.getDistance(LatLng(startLat, startLng), LatLng(endLat, endLng))
}

//将距离格式化为带单位的文本
fun getDistanceResult(distance: Double): String {
    return when {
        // Exactly 0.0 gives an empty string. 1500.0 gives "1.5km". 999.96 rounds to "1000.0m"
        // because the check happens before rounding.
        distance == 0.0 -> ""
        distance < 1000 -> {
            String.format(Locale.CHINA, "%.1fm", distance)
        }
        else -> {
            String.format(Locale.CHINA, "%.1fkm", distance / 1000)
        }
    }
}

fun withDisUnit(meter: Double): String {
    // Distances under 1000 are truncated, not rounded: 999.9 gives "999米". 1234.0 gives "1.23公里".
    return if (meter < 1000) "${meter.toInt()}米" else String.format(Locale.CHINA, "%.2f公里", meter / 1000)
}
