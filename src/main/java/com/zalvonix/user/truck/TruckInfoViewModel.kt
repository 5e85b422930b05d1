/*
 * Saves truck info in viewModelScope and publishes the result through truckInfoLiveData. On
 * success the saved object becomes Config.truckInfo; otherwise the response message is shown as a
 * short toast.
 */
package com.zalvonix.user.truck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvonix.common.base.showShortToast
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.TruckInfo
import kotlinx.coroutines.launch

class TruckInfoViewModel : ViewModel() {
    private var repository = TruckInfoRepository()

    var truckInfoLiveData = MutableLiveData<Boolean>()

    fun saveTruckInfo(truckInfo: TruckInfo) {
        viewModelScope.launch {
            repository.saveTruckInfo(truckInfo).apply {
                // This is set before the branch, so observers get false on failure as well as true
                // on success.
                truckInfoLiveData.value = isSuccessful
                if (isSuccessful)
                    Config.truckInfo = truckInfo
                else
                    showShortToast(responseMsg)
            }
        }
    }
}
