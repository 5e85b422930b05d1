/*
 * Wraps a LocationClient to get a device fix and publish it into the shared LimitConfig object.
 * initLocation must run first to build the client with the options from getClientOption. start
 * then registers the listener and starts the client, and stop undoes both. The listener stops the
 * client on every result it receives, so each start yields at most one stored fix, and the
 * optional callback runs only after LimitConfig has been updated.
 */
package com.zalvonix.map.location

import android.content.Context
import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.zalvonix.map.bean.LimitConfig

class LocationWorker {

    private var mLocationClient: LocationClient? = null

    private var mLocationCallback : LocationCallback? = null

    private val mBDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            Log.e("test", "onReceiveLocation location = $location")
            // Stopping happens before the check, so a rejected fix also ends the request until
            // start is called again.
            stop()
            // A latitude or longitude equal to Double.MIN_VALUE or 0.0 rejects the fix. In that
            // case LimitConfig keeps its previous values and the callback is not called.
            if (location.latitude != Double.MIN_VALUE && location.longitude != Double.MIN_VALUE
                && location.latitude != 0.0 && location.longitude != 0.0) {
                LimitConfig.currentLatLng = LatLng(location.latitude, location.longitude)
                // Missing address parts are stored as empty strings, so this code writes no null
                // into these fields.
                LimitConfig.province = location.province?: ""
                LimitConfig.city = location.city?: ""
                LimitConfig.district = location.district?: ""
                // Without a callback set the fix is only kept in LimitConfig.
                mLocationCallback?.onReceiveLocation()
            }
        }
    }

    fun initLocation(context: Context, duration: Int) {
        // Privacy consent is set before the client is built. If the constructor throws, the
        // exception is only printed and mLocationClient stays null, so start and stop do nothing.
        LocationClient.setAgreePrivacy(true)
        try {
            mLocationClient = LocationClient(context)
            mLocationClient!!.setLocOption(getClientOption(duration))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 配置LocationClientOption类
     */
    private fun getClientOption(duration: Int): LocationClientOption {
        val option = LocationClientOption()
        /**可选，设置定位模式，默认高精度
         * LocationMode.Hight_Accuracy：高精度；
         * LocationMode. Battery_Saving：低功耗；
         * LocationMode. Device_Sensors：仅使用设备；
         */
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        // gcj02 selects the coordinate system of the latitude and longitude that the listener
        // stores in LimitConfig.currentLatLng.
        option.coorType = "gcj02"

        /**
         * 可选，设置发起连续定位请求的间隔，需要大于等于1000ms才是有效的
         */
        option.setScanSpan(duration)

        /**
         * 可选，首次定位优先速度
         */
        option.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC)

        /**
         * 可选，设置是否使用gps，默认false
         * 使用高精度和仅用设备两种定位模式的，参数必须设置为true
         */
        option.setOpenGnss(true)

        /**
         * 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
         */
        option.setLocationNotify(true)

        /**
         * 可选，定位SDK内部是一个service，并放到了独立进程。
         * 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
         */
        option.setIgnoreKillProcess(false)

        /**
         * 可选，设置是否收集Crash信息，默认收集，即参数为false
         */
        option.SetIgnoreCacheException(false)

        /**
         * 可选
         * 如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
         */
        option.setWifiCacheTimeOut(5 * 60 * 1000)

        /**
         * 可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
         */
        option.setEnableSimulateGnss(false)
        option.setNeedNewVersionRgc(true)
        // The address is requested so that province, city and district can be filled. Without it
        // they come back null and are stored as empty strings.
        option.setIsNeedAddress(true)

        return option
    }

    fun setLocationCallBack(callback : LocationCallback){
        mLocationCallback = callback
    }

    /**
     * The listener is registered before start so that the first result is not missed. If
     * initLocation did not run or failed, the client is null and nothing starts.
     */
    fun start() {
        if (mLocationClient != null){
            registerListener()
            mLocationClient!!.start()
        }
    }

    /**
     * The listener calls this on each result, and destory calls it too. With a null client it does
     * nothing.
     */
    fun stop() {
        if (mLocationClient != null){
            unRegisterListener()
            mLocationClient!!.stop()
        }
    }

    private fun registerListener() {
        mLocationClient!!.registerLocationListener(mBDAbstractLocationListener)
    }

    private fun unRegisterListener() {
        mLocationClient!!.unRegisterLocationListener(mBDAbstractLocationListener)
    }

    /**
     * This only stops the client and removes the listener. The client and the callback stay
     * referenced, so start can run again afterwards.
     */
    fun destory() {
        stop()
    }

    interface LocationCallback{
        fun onReceiveLocation()
    }

}
