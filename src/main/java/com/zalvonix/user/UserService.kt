/*
 * Declares suspend Retrofit endpoints for login, session handling, vehicle data and VIP status,
 * each posting JSON and wrapped in HttpResponse. Login starts with requestSmsCode, then
 * loginWithCode returns UserData. autoLogin and requestVipStatus also return UserData.
 * getTruckInfo and saveTruckInfo read and write TruckInfo.
 */
package com.zalvonix.user

import com.zalvonix.common.core.TruckInfo
import com.zalvonix.http.BaseService
import com.zalvonix.http.HttpResponse
import com.zalvonix.user.bean.SmsCodeRequest
import com.zalvonix.user.bean.UserData
import com.zalvonix.user.login.LoginWithCodeRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Because every method suspends, callers must invoke them from a coroutine. autoLogin,
 * requestLogout, getTruckInfo and requestVipStatus send no body, only the declared content-type
 * header.
 */
interface UserService : BaseService {

    // ================================= 登录、登出、重新登录接口 =======================================
    // 0. 登录：获取验证码
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/verifyCode")
    suspend fun requestSmsCode(@Body request: SmsCodeRequest): HttpResponse<String>

    // 1. 重新登录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/relogin")
    suspend fun autoLogin(): HttpResponse<UserData>

    // 2. 登录：通过验证码登录
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/login")
    suspend fun loginWithCode(@Body request: LoginWithCodeRequest): HttpResponse<UserData>

    // 3. 登出
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/logout")
    suspend fun requestLogout(): HttpResponse<String>

    // ================================= 用户信息接口 =======================================
    // 4. 获取车辆信息（车牌信息）
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/car")
    suspend fun getTruckInfo(): HttpResponse<TruckInfo>

    // 5. 保存车辆信息（车牌信息）
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/saveCar")
    suspend fun saveTruckInfo(@Body truckInfo: TruckInfo): HttpResponse<String>

    // 6. 获取VIP状态
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/app/v1/info")
    suspend fun requestVipStatus(): HttpResponse<UserData>

}
