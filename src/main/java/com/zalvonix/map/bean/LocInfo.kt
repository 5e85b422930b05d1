package com.zalvonix.map.bean

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult

/**
 * 位置信息
 */
data class LocInfo(
    val latLng: LatLng,
    val result: ReverseGeoCodeResult,
    val markerObj: Any?
)
