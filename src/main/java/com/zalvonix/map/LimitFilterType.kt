/*
 * Filter flags, each using its own bit, combined with OR into LimitFilter masks.
 */
package com.zalvonix.map

enum class LimitFilterType(var type: Int) {
    ALL(1 shl 0),
    CurTime(1 shl 1),
    Weight(1 shl 2),
    Width(1 shl 3),
    Height(1 shl 4),
    Driving(1 shl 5),
    Camera(1 shl 6),
    Construction(1 shl 7),
}
