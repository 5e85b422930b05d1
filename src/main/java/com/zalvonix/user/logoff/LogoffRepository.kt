/*
 * Lazily builds UserService through RetrofitManager; logoff suspends on requestLogout and returns
 * its HttpResponse unchanged.
 */
package com.zalvonix.user.logoff

import com.zalvonix.http.HttpResponse
import com.zalvonix.http.RetrofitManager
import com.zalvonix.user.UserService

class LogoffRepository {
    private val service: UserService by lazy { RetrofitManager.getService(UserService::class.java) }

    suspend fun logoff(): HttpResponse<String> = service.requestLogout()
}
