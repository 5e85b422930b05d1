/*
 * Sends a ClickLog to the server through a ClickService that RetrofitManager creates on first use.
 */
package com.zalvonix.log

import com.zalvonix.http.HttpResponse
import com.zalvonix.http.RetrofitManager

class ClickRepository {
    private val service : ClickService by lazy { RetrofitManager.getService(ClickService::class.java)}

    suspend fun sendClickLog(clickLog: ClickLog): HttpResponse<String> {
       return service.sendClickLog(clickLog)
    }
}
