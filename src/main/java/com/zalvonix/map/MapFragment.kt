/*
 * Hosts a map view inside a fragment, passes the fragment lifecycle on to it, and turns map,
 * point-of-interest and marker taps into reverse-geocode queries on MapViewModel. Query results
 * come back through the view model's LiveData, where the fragment draws or clears click markers
 * and hands the result to the overridable toShowLimit hook. mClickLatLng holds the last tapped
 * point. mRequestSource is reset to "click" after each result. initMap and initData must run
 * before any map callback fires, because the listeners use the lateinit mMap and mMapViewModel.
 */
package com.zalvonix.map

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.core.BaseMvvmFragment
import com.zalvonix.common.core.utils.checkGps
import com.zalvonix.common.core.utils.checkPermission
import com.zalvonix.map.bean.LocInfo
import com.zalvonix.map.bean.info.BaseLimitInfo
import com.zalvonix.map.drawer.MapDrawer

open class MapFragment<T : ViewBinding> : BaseMvvmFragment<T>() {
    lateinit var mMapView: MapView
    lateinit var mMap: BaiduMap
    /**
     * After each observed result this is set back to "click", so a subclass can set another source
     * just before one query and read it in toShowLimit.
     */
    var mRequestSource: String = "click"//地图的请求来源
    private lateinit var mMapDrawer: MapDrawer
    private lateinit var mMapViewModel: MapViewModel
    private lateinit var mClickLatLng: LatLng

    override fun getViewBinding(): T = TODO("Not yet implemented")

    override fun initMap(savedInstanceState: Bundle?) {
        // The view is built in code from the fragment's context, and its saved state is forwarded
        // through onCreate.
        mMapView = MapView(context)
        mMapView.apply {
            onCreate(context, savedInstanceState)
            showZoomControls(false)
        }
        // mMap controls this same view, and mMapDrawer places and removes markers on it.
        mMap = mMapView.map
        mMapDrawer = MapDrawer()
    }

    override fun initView() {
    }

    override fun initData() {
        mMapViewModel = ViewModelProvider(this).get(MapViewModel::class.java)
        // A null markerObj means an ordinary map or point-of-interest tap, so the default click
        // marker is drawn at that point. A non-null markerObj only comes from a tapped limit
        // marker.
        mMapViewModel.mMapLiveData.observe(this, Observer { locInfo ->
            if (locInfo.markerObj == null) {
                //点击任意地点未点击限行，则需要绘制点击地点的标记
                drawOrderLocation(locInfo.latLng)
                clearLimitClickMarker()
            } else {
                //点击限行，则清除点击地点的标记
                clearDefaultClickMarker()
            }
            // A source set before the query (e.g. "search") is used once, then it is back to "click".
            toShowLimit(locInfo)
            mRequestSource = "click"
        })
    }

    override fun initListener() {
        mMap.setOnMapLoadedCallback {
        }
        mMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                Log.e("test", "latLng = $latLng")
                // The point is kept so that clickMapWithVip and the default argument of
                // onMapClick() can query it again later.
                mClickLatLng = latLng
                // When isVip is true, the tap goes through the GPS and permission prompts in
                // clickMapWithVip first. Otherwise the point is queried at once.
                if (HcbApp.isVip()) {
                    clickMapWithVip()
                } else {
                    mMapViewModel.queryLocationAddress(mClickLatLng, null)
                }
            }

            override fun onMapPoiClick(mapPoi: MapPoi) {
                mapPoi.apply {
                    mClickLatLng = position
                    if (HcbApp.isVip()) {
                        clickMapWithVip()
                    } else {
                        mMapViewModel.queryLocationAddress(mClickLatLng, null)
                    }
                }
            }
        })
        mMap.setOnMapLongClickListener(object : BaiduMap.OnMapLongClickListener {
            override fun onMapLongClick(latLng: LatLng?) {
            }
        })
        mMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                // refreshMarker sees every tapped marker, including those with no attached object,
                // because it runs before the object check.
                refreshMarker(marker)
                // Returning false leaves the tap unconsumed. For a BaseLimitInfo marker, the info
                // is passed as markerObj so that the observer takes its limit branch, and true
                // consumes the tap.
                val infoObj = marker.getObject() ?: return false
                return if (infoObj is BaseLimitInfo) {
                    Log.e("test", "limit id = ${infoObj.id}")
                    mMapViewModel.queryLocationAddress(marker.position, infoObj)
                    true
                } else {
                    false
                }
            }
        })
    }

    /**
     * Decides per tap. If GPS is off on the first showing, it requests GPS, clears the flag and
     * makes no query. On later taps with GPS off, it queries. If GPS is on, the permission is
     * missing and it is the first showing, it requests the permission and clears the flag. In
     * every other case it queries. Example: a first tap with GPS off only prompts, and the second
     * tap queries.
     */
    private fun clickMapWithVip() {
        if (context?.let { checkGps(it) } != true) {//只要gps未开启，就弹权限,不论场景。只弹1次
            if (HcbApp.isGpsFirstShow()) {
                mapClickToRequestGps()
                HcbApp.setGpsFirstShow(false)
            } else {//gps弹1次后请求地理位置信息
                mMapViewModel.queryLocationAddress(mClickLatLng, null)
            }
        } else {//gps开启
            if (HcbApp.isLocationPermissionFirstShow()) {//首次地图点击
                if (context?.let { checkPermission(it, ACCESS_FINE_LOCATION) } != true) {
                    mapClickToRequestLocationPermission()
                    HcbApp.setLocationPermissionFirstShow(false)
                } else {
                    mMapViewModel.queryLocationAddress(mClickLatLng, null)
                }
            } else {//非首次地图点击,地图逆地址编码
                mMapViewModel.queryLocationAddress(mClickLatLng, null)
            }
        }
    }

    /**
     * Uses the last clicked point by default; before any map click there is none, so nothing is
     * queried.
     */
    fun onMapClick(latLng: LatLng? = if (::mClickLatLng.isInitialized) mClickLatLng else null) {
        latLng?.let { mMapViewModel.queryLocationAddress(it, null) }
    }

    override fun onResume() {
        super.onResume()
        // The map view resumes, pauses and is destroyed together with the fragment.
        mMapView.onResume()
    }

    override fun onClick(v: View?) {
    }

    fun setTrafficEnable(enabled: Boolean) {
        mMap.isTrafficEnabled = enabled
    }

    open fun refreshMarker(marker: Marker) {

    }

    open fun mapClickToRequestLocationPermission() {

    }

    open fun mapClickToRequestGps() {

    }

    open fun toShowLimit(locInfo: LocInfo) {

    }

    open fun moveMapToOrderLocation(latLng: LatLng, zoom: Float = 2F) {
        //zoom不大于2时保持当前的缩放级别
        val old = mMapView.map.mapStatus
        // With the default 2F, the current zoom (for example 12) is kept. Passing 16F zooms to 16.
        // The tilt is copied from the old status, the move animates over 300 ms, and then the
        // click marker is drawn at the target.
        val currentLevel = if (zoom > 2F) zoom else old.zoom
        val status = MapStatus.Builder().target(latLng).zoom(currentLevel).overlook(old.overlook).build()
        mMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status), 300)
        drawOrderLocation(latLng)
    }

    //绘制点击地点的标记
    fun drawOrderLocation(latLng: LatLng) {
        mMapDrawer.drawClickedMarker(mMap, latLng)
    }

    //绘制现在的当前位置
    fun drawCurrentLocation(latLng: LatLng) {
        // The drawer's current-location drawing is called first, and then the point is passed to
        // updateCarLocation.
        mMapDrawer.drawCurrentLocation(mMap)
        mMapDrawer.updateCarLocation(latLng)
    }

    open fun clearLimitClickMarker() {

    }

    private fun clearDefaultClickMarker() {
        mMapDrawer.clearClickedMarker()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }
}
