/*
 * Forwards a truck-info save to UserService, which RetrofitManager creates on first use and which
 * is then reused, and returns its HttpResponse unchanged.
 */
package com.zalvonix.user.truck

import com.zalvonix.common.core.TruckInfo
import com.zalvonix.http.HttpResponse
import com.zalvonix.http.RetrofitManager
import com.zalvonix.user.UserService

class TruckInfoRepository {
    private val service: UserService by lazy {
        RetrofitManager.getService(UserService::class.java)
    }

    suspend fun saveTruckInfo(truckInfo: TruckInfo): HttpResponse<String> {
        return service.saveTruckInfo(truckInfo)
    }

}
