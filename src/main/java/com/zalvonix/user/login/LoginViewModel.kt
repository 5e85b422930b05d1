/*
 * Runs the login flow: each public method launches a coroutine in viewModelScope, calls
 * LoginRepository, and reports the result through one of three LiveData fields. Successful
 * responses from code login and auto login both go through parserLoginResponse. It copies the user
 * into the HcbApp and UserConfig globals and saves the token before userLiveData is set, so
 * observers read state that is already updated. Truck info and VIP refresh update Config and
 * UserConfig the same way, while clearLoginInfo only clears the stored token.
 */
package com.zalvonix.user.login

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.isDebugEnvironment
import com.zalvonix.common.base.showShortToast
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.datastore.HcbDataStore
import com.zalvonix.common.core.sdk.UmSdk
import com.zalvonix.http.HttpResponse
import com.zalvonix.user.UserConfig
import com.zalvonix.user.bean.SmsCodeRequest
import com.zalvonix.user.bean.SmsCodeType
import com.zalvonix.user.bean.UserData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    val userLiveData = MutableLiveData<HttpResponse<UserData>>()
    val truckInfoLiveData = MutableLiveData<Boolean>()
    val smsCodeLiveData = MutableLiveData<Boolean>()
    private var repository = LoginRepository()

    /**
     * Emits true only when the code request succeeds; on failure it emits false and also shows the
     * server message as a toast.
     */
    fun getSmsCode(phone: String) {
        val request = SmsCodeRequest(phone, SmsCodeType.Login.type)
        viewModelScope.launch {
            val response = repository.getSmsCode(request)
            smsCodeLiveData.value = response.isSuccessful
            if (!response.isSuccessful) {
                showShortToast(response.responseMsg)
            }
        }
    }

    fun loginWithCode(phone: String, code: String) {
        val request = LoginWithCodeRequest().apply {
            this.phone = phone
            this.code = code
        }
        requestLoginWithCode(request)
    }

    private fun requestLoginWithCode(request: LoginWithCodeRequest) {
        viewModelScope.launch {
            val response = repository.loginWithCode(request)
            parserLoginResponse(response)
            // Assigned after parsing, so observers of userLiveData already see the token, uid and
            // VIP flag in the globals.
            userLiveData.value = response
        }

    }

    fun autoLogin() {
        // With no token in memory there is nothing to resume, so no request is made and
        // userLiveData is never set.
        if (TextUtils.isEmpty(HcbApp.token)) {
            return
        }
        viewModelScope.launch {
            val response = repository.autoLogin()
            parserLoginResponse(response)
            userLiveData.value = response
        }
    }

    private fun parserLoginResponse(httpResponse: HttpResponse<UserData>) {
        Log.e("test", "1111 parserLoginResponse")
        if (httpResponse.isSuccessful) {
            // A successful response that has no data leaves every global unchanged.
            httpResponse.responseData?.also {
                HcbApp.token = it.token
                HcbApp.login = true
                UserConfig.userData = it
                HcbApp.vip = it.isVip == 1
                HcbApp.uid = it.uid
                // The write runs on the IO dispatcher and is not awaited, so it may finish after
                // userLiveData has been set.
                viewModelScope.launch(Dispatchers.IO) {
                    HcbDataStore.put("token", it.token)
                }
                if (!isDebugEnvironment()) {
                    UmSdk.onProfileSignIn(it.uid)
                }
            }
        }
    }

    fun requestTruckInfo() {
        Log.e("test", "1111 requestTruckInfo")
        viewModelScope.launch {
            val response = repository.getTruckInfo()
            if (response.isSuccessful) {
                response.responseData?.also { Config.truckInfo = it }
            }
            // Set on failure too, so observers get an answer either way.
            truckInfoLiveData.value = response.isSuccessful
        }
    }

    fun refreshVipStatus() {
        viewModelScope.launch {
            val response = repository.refreshVipStatus()
            if (response.isSuccessful) {
                response.responseData?.also {
                    UserConfig.userData.isVip = it.isVip
                    UserConfig.userData.vipEndTime = it.vipEndTime
                    HcbApp.vip = (it.isVip == 1)
                }
                // Posted for every successful response, even when responseData is null.
                FlowBus.post(Event.RefreshVipUI(""))
            } else {
                showShortToast(response.responseMsg)
            }
        }
    }

    fun clearLoginInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the stored token is emptied; HcbApp.token and the other in-memory fields keep
            // their values.
            HcbDataStore.put("token", "")
        }
    }


}
