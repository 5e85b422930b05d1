/*
 * Hosts a Baidu MapView inside the binding's mapViewLayout and forwards resume, pause and destroy
 * to it. Both initView and initMap build a fresh MapView and swap it into the layout, but only
 * initMap calls its onCreate with the saved state. initData takes the BaiduMap from whichever
 * MapView was assigned last. initListener then attaches map listeners, so the calls must run in
 * that order.
 */
package com.zalvonix

import android.os.Bundle
import android.view.View

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.zalvonix.common.core.BaseMvvmFragment
import com.zalvonix.map.databinding.MapFragmentBinding

class MapFragment : BaseMvvmFragment<MapFragmentBinding>() {

    override fun getViewBinding(): MapFragmentBinding {
        return MapFragmentBinding.inflate(layoutInflater)
    }

    private lateinit var mMapView: MapView

    private lateinit var mMap: BaiduMap

    override fun onClick(v: View?) {

    }

    override fun initView() {
        mMapView = MapView(context)
        // Clearing first keeps exactly one MapView in the layout even when both init methods run.
        mBinding.mapViewLayout.removeAllViews()
        mBinding.mapViewLayout.addView(mMapView)
    }

    override fun initMap(savedInstanceState: Bundle?) {
        super.initMap(savedInstanceState)
        mMapView = MapView(context)
        mMapView.onCreate(context, savedInstanceState)
        mBinding.mapViewLayout.removeAllViews()
        mBinding.mapViewLayout.addView(mMapView)
    }

    override fun initData() {
        // mMap is lateinit, so initListener throws until this has run.
        mMap = mMapView.map
    }

    override fun initListener() {
        mMap.setOnMapLoadedCallback {
        }
        mMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
            }

            override fun onMapPoiClick(mapPoi: MapPoi?) {
            }

        })
        mMap.setOnMapLongClickListener(object : BaiduMap.OnMapLongClickListener {
            override fun onMapLongClick(latLng: LatLng?) {
            }

        })
        mMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                // Returns false for every marker.
                return false
            }
        })


    }

    override fun onResume() {
        super.onResume()
        // mMapView is lateinit, so a lifecycle call before initView or initMap throws
        // UninitializedPropertyAccessException.
        mMapView.onResume()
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
