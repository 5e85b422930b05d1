/*
 * Keeps one process-wide, mutable login flag that starts as false.
 */
package com.victor.http

object HcbApp {

    var isLogin: Boolean = false
}
