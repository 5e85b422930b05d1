/*
 * Debounces clicks: filter returns true when a call comes too soon after the last accepted one.
 * Both overloads share one timestamp, and the very first call always passes.
 */
package com.zalvonix.common.core

object ClickFilter {
    private const val INTERVAL = 500L
    private var lastClickTime = 0L

    fun filter(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime == 0L) {
            lastClickTime = currentTime
            return false
        }

        // Rejected calls leave the timestamp alone. If a click is accepted at 1000 ms, calls at
        // 1400 and 1500 are filtered and a call at 1600 passes.
        if (currentTime - lastClickTime > INTERVAL) {
            lastClickTime = currentTime
            return false
        }

        return true
    }

    fun filter(duration: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime == 0L) {
            lastClickTime = currentTime
            return false
        }

        if (currentTime - lastClickTime > duration) {
            lastClickTime = currentTime
            return false
        }

        return true
    }
}
