/*
 * Carries a limit query reply as a string payload and integer flag.
 */
package com.zalvonix.map.bean

data class LimitResponse(
    val data: String,
    val dzy: Int // 代表是否在限制区
)
