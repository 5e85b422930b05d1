/*
 * Reverse-geocodes points through one GeocodeWorker, created on first use, and posts each result
 * as a LocInfo to mMapLiveData. Only results whose country name equals "中国" are posted, and errors
 * are just logged. The markerObj stored at query time is read back in the callback and paired with
 * whichever result arrives.
 */
package com.zalvonix.map

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.zalvonix.map.bean.LocInfo

class MapViewModel : ViewModel() {
    val mMapLiveData = MutableLiveData<LocInfo>()
    private var mWorker: GeocodeWorker? = null
    private var mMarkerObj: Any? = null

    fun queryLocationAddress(latLng: LatLng, markerObj: Any?) {
        // This overwrites the previous query's object, so the callback attaches the most recent
        // markerObj, or null for a plain tap.
        mMarkerObj = markerObj
        if (mWorker == null) {
            initGeocodeWorker()
        }
        mWorker!!.search(latLng)
    }

    private fun initGeocodeWorker() {
        mWorker = GeocodeWorker()
        mWorker!!.setCallback(object : GeocodeWorker.Callback {
            override fun onFinish(latLng: LatLng, result: ReverseGeoCodeResult) {
                if (TextUtils.equals(result.addressDetail.countryName, "中国")) {
                    val locInfo = LocInfo(latLng, result, mMarkerObj)
                    // The LiveData value setter must run on the main thread, so this assignment
                    // depends on the thread on which the worker delivers onFinish.
                    mMapLiveData.value = locInfo
                }
            }

            override fun onError() {
                Log.e("test", "GeocodeWorker onError")
            }

        })
    }
}
