/*
 * Keeps two single markers on a Baidu map: a pin at a tapped point and a current-location icon.
 * Each draw call removes the previous marker of its kind before adding a new one, so the drawer
 * holds at most one of each. updateCarLocation moves the location marker and needs an earlier
 * drawCurrentLocation call.
 */
package com.zalvonix.map.drawer

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.zalvonix.map.R

class MapDrawer {
    private var mClickMarker: Marker? = null
    private var mCurrentMarker: Marker? = null

    /**
     * 清除点击图标
     */
    fun clearClickedMarker() {
        mClickMarker?.remove()
    }

    fun drawClickedMarker(map: BaiduMap, clickedLatLng: LatLng) {
        mClickMarker?.remove()
        val options = MarkerOptions()
        val drawable = R.mipmap.limit_map_icon_order_location
        options.icon(BitmapDescriptorFactory.fromResource(drawable))
        options.position(clickedLatLng)
        // Anchoring at the bottom centre puts the tip of the pin on the tapped point.
        options.anchor(0.5f, 1f)
        //设置Marker覆盖物的图标，相同图案的图标资源只会加载一次
        mClickMarker = map.addOverlay(options) as Marker
        mClickMarker?.isClickable = false
        mClickMarker?.position = clickedLatLng
        // Raises the pin above the other overlays.
        mClickMarker?.setToTop()
    }

    /**
     * 隐藏点击图标
     */
    fun hideClickedMarker() {
        mClickMarker?.remove()
    }

    fun drawCurrentLocation(
        map: BaiduMap
    ) {
        // Uses the default location icon.
        drawCurrentLocation(map, R.mipmap.ic_my_location)
    }

    fun drawCurrentLocation(
        map: BaiduMap,
        resId: Int
    ) {
        mCurrentMarker?.remove()
        val options = MarkerOptions()
        options.position(LatLng(1.0, 1.0)) // 初始位置
        options.icon(BitmapDescriptorFactory.fromResource(resId))
        // The marker stays at the starting position set above until updateCarLocation moves it. A
        // zIndex of 11 sets its drawing order among the overlays.
        mCurrentMarker = map.addOverlay(options) as Marker
        mCurrentMarker?.zIndex = 11
        mCurrentMarker?.setAnchor(0.5f, 0.5f) //中心点锚定在定位点
        mCurrentMarker?.isFlat = true // 图标是否贴地
        mCurrentMarker?.isClickable = false
    }

    /**
     * Throws UninitializedPropertyAccessException if drawCurrentLocation has not been called yet.
     */
    fun updateCarLocation(latLng: LatLng) {
        (mCurrentMarker ?: throw UninitializedPropertyAccessException("mCurrentMarker")).position = latLng
    }
}
