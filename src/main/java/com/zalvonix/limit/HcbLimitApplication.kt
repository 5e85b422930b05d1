/*
 * Sets up shared process state at startup: it stores the application as the global context, then
 * pre-initializes the SDK and initializes the map and HTTP managers.
 */
package com.zalvonix.limit

import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.BaseApplication
import com.zalvonix.common.core.sdk.UmSdk
import com.zalvonix.http.RetrofitManager
import com.zalvonix.map.MapManager

class HcbLimitApplication: BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        HcbApp.context = this
        UmSdk.preInit()

        MapManager.setAgreePrivacy(false)
        MapManager.init()
        RetrofitManager.init()
    }
    private fun initLocation(){
    }

}
