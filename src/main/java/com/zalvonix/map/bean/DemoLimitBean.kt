/*
 * Immutable holder pairing a latitude/longitude point with a string payload.
 */
package com.zalvonix.map.bean

data class DemoLimitBean(
    val lat: Double,
    val lng: Double,
    val data: String
)
