/*
 * Retrofit interface that sends an AdvertiseRequest as a JSON body. Both suspend calls post to the
 * same path, so only the request keys and the declared response type tell them apart.
 */
package com.zalvonix.common.core.ad

import com.zalvonix.http.BaseService
import com.zalvonix.http.HttpResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AdvertiseService : BaseService {

    /**
     * 拉取闪屏广告
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/advertises")
    suspend fun requestSplashAdvertise(@Body request: AdvertiseRequest): HttpResponse<SplashAdvertiseResponse>

    /**
     * 拉取限时活动广告
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/advertises")
    suspend fun requestLimitAdvertise(@Body request: AdvertiseRequest): HttpResponse<LimitAdvertiseResponse>
}
