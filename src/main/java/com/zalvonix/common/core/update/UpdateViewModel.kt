package com.zalvonix.common.core.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvonix.http.RetrofitManager
import kotlinx.coroutines.launch

class UpdateViewModel : ViewModel() {

    /**
     * Created on the first request.
     */
    private val service: UpdateService by lazy { RetrofitManager.getService(UpdateService::class.java) }

    val updateLiveData: MutableLiveData<UpdateAppBean> = MutableLiveData()

    /**
     * Always posts one bean, with versionCode 0 when there is no update or the call fails, since
     * this post is what starts the map's dialog chain.
     */
    fun requestUpdateApp() {
        viewModelScope.launch {
            val response = service.requestUpdateApp()
            // value, not postValue, since viewModelScope runs on the main thread.
            updateLiveData.value = if (response.isSuccessful) response.responseData ?: UpdateAppBean() else UpdateAppBean()
        }
    }
}
