/*
 * Passes login-related requests straight through to the Retrofit UserService, one suspend call per
 * method, with no caching or error handling. Callers receive the HttpResponse unchanged and must
 * handle failures themselves.
 */
package com.zalvonix.user.login

import com.zalvonix.common.core.TruckInfo
import com.zalvonix.http.HttpResponse
import com.zalvonix.http.RetrofitManager
import com.zalvonix.user.UserService
import com.zalvonix.user.bean.SmsCodeRequest
import com.zalvonix.user.bean.UserData

class LoginRepository {

    /**
     * The Retrofit service is created on first use and then reused by every call.
     */
    private val service by lazy { RetrofitManager.getService(UserService::class.java) }

    suspend fun getSmsCode(request: SmsCodeRequest): HttpResponse<String> {
        return service.requestSmsCode(request)
    }

    suspend fun loginWithCode(request: LoginWithCodeRequest): HttpResponse<UserData> {
        return service.loginWithCode(request)
    }

    // 自动登录
    suspend fun autoLogin(): HttpResponse<UserData> {
        return service.autoLogin()
    }

    // 获取卡车信息
    suspend fun getTruckInfo(): HttpResponse<TruckInfo> {
        return service.getTruckInfo()
    }

    // 刷新用户VIP信息
    suspend fun refreshVipStatus(): HttpResponse<UserData> {
        return service.requestVipStatus()
    }

}
