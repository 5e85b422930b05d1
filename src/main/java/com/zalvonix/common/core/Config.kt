/*
 * Holds one app-wide TruckInfo, which counts as empty when plateCity is empty.
 */
package com.zalvonix.common.core

import android.text.TextUtils

object Config {

    var truckInfo = TruckInfo()

    @JvmName("getTruckInfoValue")
    fun getTruckInfo() = truckInfo

    fun isTruckInfoEmpty(): Boolean {
        return TextUtils.isEmpty(truckInfo.plateCity)
    }
}
