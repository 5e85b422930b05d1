/*
 * Process-wide singleton holding the app Context, the session's login, VIP, uid and token, and
 * flags for whether GPS and location-permission prompts are shown for the first time.
 */
package com.zalvonix.common.base

import android.content.Context

object HcbApp {

    lateinit var context: Context

    var login = false

    var vip = false

    var uid = 0


    var token: String = ""

    private var gpsFirstShow = true
    private var locationPermissionFirstShow = true

    /**
     * The property context already compiles to getContext and setContext, so these functions need
     * other JVM names.
     */
    @JvmName("setCtx")
    fun setContext(ctx: Context) {
        context = ctx
    }

    @JvmName("getCtx")
    fun getContext(): Context {
        return context
    }

    fun isLogin() = login

    fun isVip() = vip

    @JvmName("getTokenValue")
    fun getToken() = token

    fun isGpsFirstShow() = gpsFirstShow
    fun setGpsFirstShow(show: Boolean) { gpsFirstShow = show }
    fun isLocationPermissionFirstShow() = locationPermissionFirstShow
    fun setLocationPermissionFirstShow(show: Boolean) { locationPermissionFirstShow = show }
}
