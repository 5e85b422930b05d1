/*
 * Retrofit interface with one POST to /app/v1/update, sending a JSON content type and no body,
 * that returns the update bean wrapped in HttpResponse.
 */
package com.zalvonix.common.core.update

import com.zalvonix.http.BaseService
import com.zalvonix.http.HttpResponse
import retrofit2.http.Headers
import retrofit2.http.POST

interface UpdateService : BaseService {

    /**
     * 检查版本更新
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/update")
    suspend fun requestUpdateApp(): HttpResponse<UpdateAppBean>
}
