/*
 * Fetches splash and limited-time advertisements by passing each request unchanged to a
 * Retrofit-built AdvertiseService and returning the raw HttpResponse for the caller to check.
 */
package com.zalvonix.common.core.ad

import com.zalvonix.http.HttpResponse
import com.zalvonix.http.RetrofitManager

class AdvertiseRepository {

    /**
     * Built on first use only.
     */
    private val service: AdvertiseService by lazy {
        RetrofitManager.getService(AdvertiseService::class.java)
    }

    suspend fun requestSplashAdvertise(request: AdvertiseRequest): HttpResponse<SplashAdvertiseResponse> {
        return service.requestSplashAdvertise(request)
    }

    suspend fun requestLimitAdvertise(request: AdvertiseRequest): HttpResponse<LimitAdvertiseResponse> {
        return service.requestLimitAdvertise(request)
    }
}
