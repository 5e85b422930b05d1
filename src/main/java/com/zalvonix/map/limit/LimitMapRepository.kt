/*
 * Thin suspend wrapper over the map network service. Each method forwards its argument to exactly
 * one service call and returns the HttpResponse unchanged, with no caching, mapping or error
 * handling here. The service is created on first use, and the repository keeps no other state, so
 * callers only need a coroutine to invoke these methods.
 */
package com.zalvonix.map.limit

import com.zalvonix.http.HttpResponse
import com.zalvonix.http.RetrofitManager
import com.zalvonix.map.MapService
import com.zalvonix.map.bean.DemoLimitBean
import com.zalvonix.map.bean.LimitCommentBean
import com.zalvonix.map.bean.LimitCommentRequest
import com.zalvonix.map.bean.LimitConfigBean
import com.zalvonix.map.bean.LimitRequest
import com.zalvonix.map.bean.LimitViolationBean
import com.zalvonix.map.bean.LimitViolationHistoryRequest
import com.zalvonix.map.bean.ShortcutsBean
import com.zalvonix.map.bean.ShortcutsRequest

class LimitMapRepository {

    /**
     * Built by RetrofitManager on first access and then reused for the repository's lifetime; by
     * default, lazy synchronizes that first creation.
     */
    private val service by lazy {
        RetrofitManager.getService(MapService::class.java)
    }

    suspend fun requestLimitConfig(): HttpResponse<LimitConfigBean> =
        service.requestLimitConfig()


    /**
     * Unlike the typed config result, the body comes back as a plain String, and no decoding
     * happens in this layer.
     */
    suspend fun requestLimit(request: LimitRequest): HttpResponse<String> =
        service.queryLimitWithEncryption(request)

    suspend fun requestDemoLimit(): HttpResponse<DemoLimitBean> =
        service.queryDemoLimitWithEncryption()

    suspend fun requestLimitCommentList(request: LimitCommentRequest): HttpResponse<List<LimitCommentBean>> =
        service.queryLimitComment(request)

    /**
     * Takes a LimitRequest rather than LimitCommentRequest, and yields only a String body.
     */
    suspend fun saveLimitComment(request: LimitRequest): HttpResponse<String> =
        service.addLimitComment(request)

    suspend fun requestLimitViolationHistory(request: LimitViolationHistoryRequest): HttpResponse<List<LimitViolationBean>> =
        service.queryCameraViolationHistory(request)


    suspend fun requestLimitShortcuts(request: ShortcutsRequest): HttpResponse<List<ShortcutsBean>> =
        service.requestLimitShortcuts(request)
}
