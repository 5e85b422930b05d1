/*
 * Retrofit interface that POSTs a ClickLog as a JSON body to the report-point endpoint, returning
 * an HttpResponse<String>.
 */
package com.zalvonix.log

import com.zalvonix.http.BaseService
import com.zalvonix.http.HttpResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ClickService: BaseService {

    @POST("/app/v1/report/point")
    @Headers("Content-Type:application/json;charset=UTF-8")
    suspend fun sendClickLog(@Body clickLog: ClickLog): HttpResponse<String>


}
