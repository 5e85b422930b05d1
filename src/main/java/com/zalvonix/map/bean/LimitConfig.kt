/*
 * Shared mutable state: polygon style, region names that start empty, and a current position that
 * stays null until set.
 */
package com.zalvonix.map.bean

import com.baidu.mapapi.model.LatLng

object LimitConfig {
    var limitConfigBean: LimitConfigBean = LimitConfigBean()
    var province:String = ""
    var city:String = ""
    var district:String = ""
    var currentLatLng:LatLng? = null
}
