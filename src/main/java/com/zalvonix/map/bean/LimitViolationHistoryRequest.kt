/*
 * Data class holding the single Int id that its request sends.
 */
package com.zalvonix.map.bean

data class LimitViolationHistoryRequest(
    val id: Int// 限行id
)
