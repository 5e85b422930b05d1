/*
 * Keeps the current user data and truck info as shared, mutable, app-wide singleton state.
 */
package com.zalvonix.user

import android.text.TextUtils
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.user.bean.UserData

object UserConfig {

    var userData : UserData = UserData()

    @Deprecated("待调整")
    var truckInfo : TruckInfo = TruckInfo()

    @Deprecated("待调整")
    fun isTruckInfoEmpty(): Boolean {
        // An empty plateCity counts as no truck info.
        return TextUtils.isEmpty(truckInfo.plateCity)
    }

}
