/*
 * Declares a Retrofit API of POST endpoints for limit data, demo limits, shortcuts, limit
 * configuration, camera violation history and limit comments. Each endpoint sends JSON with a
 * fixed content-type header and wraps its result in HttpResponse. The roundLimits and addComments
 * calls return a plain String body rather than a typed bean, so callers must turn that text into
 * data themselves.
 */
package com.zalvonix.map

import com.zalvonix.http.BaseService
import com.zalvonix.http.HttpResponse
import com.zalvonix.map.bean.DemoLimitBean
import com.zalvonix.map.bean.LimitCommentBean
import com.zalvonix.map.bean.LimitCommentRequest
import com.zalvonix.map.bean.LimitConfigBean
import com.zalvonix.map.bean.LimitRequest
import com.zalvonix.map.bean.LimitViolationBean
import com.zalvonix.map.bean.LimitViolationHistoryRequest
import com.zalvonix.map.bean.ShortcutsBean
import com.zalvonix.map.bean.ShortcutsRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MapService : BaseService {
    /**
     * 查询限行
     */
    @POST("/app/v1/roundLimits")
    @Headers("Content-Type:application/json;charset=UTF-8")
    suspend fun queryLimitWithEncryption(@Body request: LimitRequest): HttpResponse<String>

    /**
     * 查询示例限行
     */
    @POST("/app/v1/demoLimits")
    @Headers("Content-Type:application/json;charset=UTF-8")
    suspend fun queryDemoLimitWithEncryption(): HttpResponse<DemoLimitBean>

    /**
     * 查询快捷键
     */
    @POST("/app/v1/shortcuts")
    @Headers("Content-Type:application/json;charset=UTF-8")
    suspend fun requestLimitShortcuts(@Body request: ShortcutsRequest): HttpResponse<List<ShortcutsBean>>

    /**
     * 查询限行配置
     */
    @POST("/app/v1/config/limit")
    @Headers("Content-Type:application/json;charset=UTF-8")
    suspend fun requestLimitConfig(): HttpResponse<LimitConfigBean>


    /**
     * 查询摄像头违章历史
     */
    @POST("/app/v1/limit/violateVehicles")
    @Headers("Content-Type:application/json;charset=UTF-8")
    suspend fun queryCameraViolationHistory(@Body request: LimitViolationHistoryRequest): HttpResponse<List<LimitViolationBean>>

    /**
     * 添加评论
     */
    @POST("/app/v1/limit/addComments")
    @Headers("Content-Type:application/json;charset=UTF-8")
    suspend fun addLimitComment(@Body request: LimitRequest): HttpResponse<String>

    /**
     * 查询评论
     */
    @POST("/app/v1/limit/comments")
    @Headers("Content-Type:application/json;charset=UTF-8")
    suspend fun queryLimitComment(@Body request: LimitCommentRequest): HttpResponse<List<LimitCommentBean>>


}
