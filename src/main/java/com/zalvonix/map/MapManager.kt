/*
 * Sets up the map SDK against the application context: it records privacy consent, runs
 * initialization whose exceptions are only printed, and sets the GCJ02 coordinate type either way.
 */
package com.zalvonix.map

import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.zalvonix.common.base.HcbApp

object MapManager {

    fun setAgreePrivacy(isEnable: Boolean) {
        SDKInitializer.setAgreePrivacy(HcbApp.context, isEnable)
    }

    fun init() {
        try {
            SDKInitializer.initialize(HcbApp.context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SDKInitializer.setCoordType(CoordType.GCJ02)
    }

}
