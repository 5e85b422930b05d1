/*
 * Reverse-geocodes map points with the Baidu GeoCoder and reports each result to a single
 * Callback. On its first call, search creates the searcher and its listener, then sends an
 * asynchronous request with a 300 m radius. The listener checks the reply, fills in the direction
 * field for a few listed cities, caches the result by location and calls onFinish. setCallback
 * must run before any reply arrives, because mCallback is lateinit and reading it before it is set
 * throws.
 */
package com.zalvonix.map

import android.text.TextUtils
import android.util.LruCache
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult

class GeocodeWorker{

    /**
     * In these cities, the town is copied into an empty direction field.
     */
    private val mOrderList = arrayOf("东莞市", "中山市", "嘉峪关市", "儋州市")
    private val mRadius = 300
    private lateinit var mSearcher: GeoCoder
    private lateinit var mCallback : Callback
    /**
     * Holds up to 1000 results, keyed by each result's own location, and evicts the least recently
     * used ones first.
     */
    private val mGeoCache = LruCache<LatLng, ReverseGeoCodeResult>(1000)

    public fun setCallback(callback: Callback) {
        mCallback = callback
    }

    fun search(latLng: LatLng) {
        if (!::mSearcher.isInitialized) {
            initSearcher()
        }
        val option = ReverseGeoCodeOption()
        option.location(latLng)
        option.radius(mRadius)
        mSearcher.reverseGeoCode(option)
    }

    private fun initSearcher() {
        mSearcher = GeoCoder.newInstance()

        mSearcher.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {



            }

            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {


                // A missing address or semantic description counts as a failure, so onFinish only
                // sees results that have both.
                if (TextUtils.isEmpty(reverseGeoCodeResult.address)
                    || TextUtils.isEmpty(reverseGeoCodeResult.sematicDescription)
                ) {
                    mCallback?.onError()
                    return
                }

                if (TextUtils.isEmpty(reverseGeoCodeResult.address + reverseGeoCodeResult.sematicDescription)) {
                    mCallback?.onError()
                    return
                }
                for (str in mOrderList) {
                    if (TextUtils.equals(
                            reverseGeoCodeResult.addressDetail.city,
                            str
                        )
                    ) {
                        val direction: String = reverseGeoCodeResult.addressDetail.direction
                        val town: String = reverseGeoCodeResult.addressDetail.town
                        // Direction is filled only when it is empty and town is not; a non-empty
                        // direction is kept as it is.
                        if (TextUtils.isEmpty(direction) && !TextUtils.isEmpty(town)) {
                            reverseGeoCodeResult.addressDetail.direction = town
                        }
                        break
                    }
                }

                mGeoCache.put(reverseGeoCodeResult.location, reverseGeoCodeResult)

                mCallback?.onFinish(
                    latLng = reverseGeoCodeResult.location,
                    result = reverseGeoCodeResult
                )
            }

        })
    }

    interface Callback {
        fun onError()
        fun onFinish(latLng: LatLng, result: ReverseGeoCodeResult)
    }

    interface GeoCallback {
        fun onError()
        fun onGeoResult(latLng: LatLng)
    }


}
