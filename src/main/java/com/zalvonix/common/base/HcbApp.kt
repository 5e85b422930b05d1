package com.zalvonix.common.base

import android.content.Context

object HcbApp {

    /**
     * setContext must run before getContext, otherwise the lateinit access throws.
     */
    private lateinit var context: Context

    var isLogin = false

    var isVip = false

    var uid = 0


    /**
     * Empty until set; 0 and false are the logged-out defaults.
     */
    var token: String = ""

    var isGpsFirstShow = true
    var isLocationPermissionFirstShow = true

    fun setContext(ctx: Context) {
        context = ctx
    }

    fun getContext(): Context {
        return context
    }
}
