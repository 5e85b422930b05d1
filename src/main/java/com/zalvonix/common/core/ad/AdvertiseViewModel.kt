/*
 * Loads advertisements in viewModelScope and publishes each slot's list to its own LiveData.
 * Callers start loads with the two request methods, and results arrive asynchronously. Observers
 * always get a list, even when a request fails.
 */
package com.zalvonix.common.core.ad

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class AdvertiseViewModel : ViewModel() {

    private var repository: AdvertiseRepository = AdvertiseRepository()

    val splashAdvertiseLiveData: MutableLiveData<List<ImageAdvertise>> = MutableLiveData()

    val limitInterstitialAdvertiseLiveData: MutableLiveData<List<TextAdvertise>> = MutableLiveData()

    val limitBannerAdvertiseLiveData: MutableLiveData<List<ImageAdvertise>> = MutableLiveData()

    val limitSearchAdvertiseLiveData: MutableLiveData<List<ImageAdvertise>> = MutableLiveData()

    fun requestSplashAdvertise() {
        // Asks only for the "splash" key. A failed call or a null body posts an empty list, which
        // replaces any earlier value.
        val request = AdvertiseRequest(listOf("splash"))
        viewModelScope.launch {
            val response = repository.requestSplashAdvertise(request)
            splashAdvertiseLiveData.value = if (response.isSuccessful) response.responseData?.splash ?: arrayListOf() else arrayListOf()
        }
    }

    fun requestLimitAdvertise() {
        val request = AdvertiseRequest(listOf("limitInterstitial", "limitBanner", "limitSearch"))
        viewModelScope.launch {
            val response = repository.requestLimitAdvertise(request)
            // A success with a null body falls back to a new LimitAdvertiseResponse, so all three
            // slots receive empty lists.
            if (response.isSuccessful) {
                (response.responseData ?: LimitAdvertiseResponse()).apply {
                    limitInterstitialAdvertiseLiveData.value = limitInterstitial
                    limitBannerAdvertiseLiveData.value = limitBanner
                    limitSearchAdvertiseLiveData.value = limitSearch
                }
            } else {
                // On failure all three slots are set to empty lists, the same result as a success
                // with no data.
                limitInterstitialAdvertiseLiveData.value = arrayListOf()
                limitBannerAdvertiseLiveData.value = arrayListOf()
                limitSearchAdvertiseLiveData.value = arrayListOf()
            }
        }
    }
}
