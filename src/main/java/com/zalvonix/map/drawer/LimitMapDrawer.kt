/*
 * Draws limit areas on a Baidu map as one polygon plus one centre marker per item, then filters,
 * highlights and removes them. drawLimit builds both overlay kinds from the info list, adds them
 * in two batches and stores each pair in a Limit keyed by info id. The other methods reach the
 * overlays only through that map and the stored list. filterAndRefreshLimit runs LimitFilter over
 * the list from the last drawLimit using the current filter type, so setLimitFilter has no visible
 * effect until it is called. Selection styling is kept apart: markers change icon size and
 * polygons change stroke.
 */
package com.zalvonix.map.drawer

import android.content.res.Resources
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.zalvonix.common.core.utils.parseColor
import com.zalvonix.map.LimitFilter
import com.zalvonix.map.LimitFilterType
import com.zalvonix.map.LimitUtils
import com.zalvonix.map.getObject
import com.zalvonix.map.setObject
import com.zalvonix.map.bean.LimitConfig
import com.zalvonix.map.bean.LimitConfigBean
import com.zalvonix.map.bean.info.BaseLimitInfo
import com.zalvonix.map.bean.info.GeneralLimitInfo
import com.zalvonix.map.limit.LimitConstants
import com.zalvonix.map.limit.LimitInfoGenerator
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class LimitMapDrawer {
    /**
     * Colours and widths are read from this bean once, when the drawer is created;
     * createPolygonOptions and setPolygonSelected both style from it.
     */
    private var mConfig: LimitConfigBean = LimitConfig.limitConfigBean
    /**
     * Keyed by info id; filtering, selection and clearLimit reach overlays only through this map.
     */
    private val mLimitMap: MutableMap<Int, Limit> = ConcurrentHashMap() // 用于存放所有overlay
    private var mSelectedMarker: Marker? = null
    private var mLimitList: List<BaseLimitInfo> = ArrayList()
    private var mLimitShow: List<BaseLimitInfo> = ArrayList()
    /**
     * Filter type handed to LimitFilter on the next filterAndRefreshLimit; starts as the camera
     * type.
     */
    private var mLimitFilter: Int = LimitFilterType.Camera.type
    /**
     * Remembered so the next setLimitSelected can restore its normal stroke.
     */
    private var mLastSelectedLimit: Limit? = null

    /**
     * 设置选中的Marker
     */
    fun selectMarker(marker: Marker) {
        // 选中地图点样式
        mSelectedMarker = marker
        updateMarkerIcon(mSelectedMarker!!, true)
    }

    /**
     * 清除选中Marker的样式
     */
    fun clearSelectMarker() {
        // The reference is kept after shrinking, so a second call applies the small icon to the
        // same marker again.
        mSelectedMarker?.let {
            updateMarkerIcon(it, false)
        }
    }

    private fun updateMarkerIcon(marker: Marker, isLarge: Boolean) {
        val clickExtra = marker.getObject()
        // Markers whose stored object is not a BaseLimitInfo keep their current icon.
        if (clickExtra is BaseLimitInfo) {
            // 改变icon
            marker.icon = BitmapDescriptorFactory
                .fromResource(LimitUtils.getLimitIcon(clickExtra, isLarge))
        }
    }

    /**
     * Adds overlays for dataList without removing those from earlier calls; only what mLimitMap
     * holds is removed by clearLimit. With defaultVisible false nothing appears until
     * filterAndRefreshLimit runs.
     */
    fun drawLimit(
        map: BaiduMap,
        dataList: List<BaseLimitInfo>,
        defaultVisible: Boolean = false
    ) {
        mLimitList = dataList
        // 缓存所有polygon和marker
        val polygonOptionsList: MutableList<OverlayOptions> = ArrayList()
        val markerOptionsList: MutableList<OverlayOptions> = ArrayList()
        for (index in dataList.indices) {
            val limitInfo = dataList[index]
            val polygonOption = createPolygonOptions(limitInfo, defaultVisible)
            polygonOptionsList.add(polygonOption)
            val markerOption = createMarkerOptions(limitInfo, defaultVisible)
            markerOptionsList.add(markerOption)
        }

        // 绘制
        val polygonOverlayList: List<Overlay> = map.addOverlays(polygonOptionsList)
        // The overlays are matched back to dataList by index below, so both options lists must
        // hold exactly one entry per item, in dataList order.
        val markerOverlayList: List<Overlay> = map.addOverlays(markerOptionsList)

        // 缓存所有Limit对象
        for (index in dataList.indices) {
            val baseLimitInfo = dataList[index]
            val limit = Limit(map, baseLimitInfo)
            limit.info = baseLimitInfo
            // Every limit keeps its marker overlay, so the filter can hide it and clearLimit can
            // remove it; only non-general markers carry the limit info for taps.
            val markerOverlay = markerOverlayList[index]
            if (baseLimitInfo.type != LimitConstants.LimitType.LIMIT_TYPE_GENERAL.num) {
                // 限制区域覆盖物
                (markerOverlay as Marker).setObject(LimitInfoGenerator.toUILimitInfo(baseLimitInfo))
            }
            limit.markerOverlay = markerOverlay
            limit.polygonOverlay = polygonOverlayList[index]
            // If a later item has an id that is already in the map, it replaces the earlier Limit,
            // and only the replacement's overlays stay reachable.
            mLimitMap[baseLimitInfo.id] = limit
        }
    }

    fun clearLimit() {
        for (id in mLimitMap.keys) {
            val limit = mLimitMap[id]
            limit?.remove()
        }
        // The map is cleared only after the loop, so every stored Limit has its overlays removed
        // from the map view first.
        mLimitMap.clear()
    }

    private fun createPolygonOptions(
        limitInfo: BaseLimitInfo,
        defaultVisible: Boolean
    ): PolygonOptions {
        val polygonOptions = PolygonOptions()
        val polygonFillColor = mConfig.polygonFillColor
        val polygonStrokeColor = mConfig.polygonStrokeColor
        val polygonStrokeWidth = mConfig.polygonStrokeWidth
        polygonOptions.fillColor(parseColor(polygonFillColor))
        val stroke = Stroke(polygonStrokeWidth, parseColor(polygonStrokeColor))
        polygonOptions.stroke(stroke)
        val latLngList = limitInfo.polygon
        //这里避免点数小于3,导致造成错误；没有点时用中心点补齐
        if (latLngList.size < 3) {
            // Polygons need at least three points. With one point p, two copies of p are added;
            // with no points, the centre is added three times.
            val lastLatLng = latLngList.lastOrNull() ?: limitInfo.center
            val count = 3 - latLngList.size
            for (i in 0 until count) {
                latLngList.add(lastLatLng)
            }
        }
        polygonOptions.points(latLngList)
        polygonOptions.visible(defaultVisible)
        return polygonOptions
    }

    private fun createMarkerOptions(
        one: BaseLimitInfo,
        defaultVisible: Boolean
    ): MarkerOptions {
        val options = MarkerOptions()
        // The small icon is used when drawing; updateMarkerIcon switches to the large one on
        // selection.
        val resId = LimitUtils.getLimitIcon(one, false)
        options.icon(
            BitmapDescriptorFactory.fromResourceWithDpi(
                resId, Resources.getSystem().displayMetrics.densityDpi
            )
        )
        options.position(one.center)
        options.title(one.title)
        options.extraInfo
        options.visible(defaultVisible)
        // Anchoring at the centre puts the middle of the icon on the limit's centre point.
        options.anchor(0.5f, 0.5f)
        return options
    }

    public fun setLimitFilter(filterType: Int) {
        mLimitFilter = filterType
    }

    /**
     * 筛选和刷新地图上的限制区域
     */
    fun filterAndRefreshLimit() {
        // Visibility depends on membership in the filtered list, checked with contains, so it
        // relies on BaseLimitInfo equality.
        mLimitShow = LimitFilter(mLimitList).filter(mLimitFilter)

        // 遍历所有，刷新地图
        for (key in mLimitMap.keys) {
            val limit = mLimitMap[key] ?: continue

            // 检测是否应这个显示
            var isShow = mLimitShow.contains(limit.info)

            // 多边形
            limit.setPolygonVisible(isShow)


            // 图标
            if (limit.info.type == LimitConstants.LimitType.LIMIT_TYPE_GENERAL.num) {
                // 重大事故隐患
                val generalLimitInfo = limit.info as GeneralLimitInfo
                // General limits show their marker only for the weight sub-type. A shown general
                // limit of any other sub-type keeps its polygon visible but hides its marker.
                isShow = isShow && generalLimitInfo.subType == LimitConstants.GeneralType.LIMIT_SUB_TYPE_WEIGHT.num
                limit.setMarkerVisible(isShow)
            } else {
                // 其他：类型，违章摄像头，黑点
                limit.setMarkerVisible(isShow)
            }
        }
    }

    /**
     * 设置选中的Limit
     */
    fun setLimitSelected(baseLimitInfo: BaseLimitInfo, selected: Boolean) {
        // 取消上一次选中的
        if (mLastSelectedLimit != null) {
            // The previous Limit is reset even when it is the one being selected now; the lines
            // below then restyle it.
            mLastSelectedLimit?.setPolygonSelected(false)
        }

        // 选中当前点击
        val curLimit = mLimitMap[baseLimitInfo.id]
        // An id with no drawn Limit leaves mLastSelectedLimit pointing at the earlier Limit, which
        // is now unselected.
        if (curLimit != null) {
            curLimit.setPolygonSelected(selected)
            mLastSelectedLimit = curLimit
        }
    }

    /**
     * Holds the overlays drawn for one limit. drawLimit sets both polygonOverlay and
     * markerOverlay.
     */
    inner class Limit(map: BaiduMap, info: BaseLimitInfo) {
        var map: BaiduMap
        var info: BaseLimitInfo
        lateinit var polygonOverlay: Overlay // 多边形
        lateinit var markerOverlay: Overlay // 对应电子围栏按钮
        /**
         * The marker follows show only when isScale2Km is true; otherwise it is hidden whatever
         * show is.
         */
        fun setVisible(show: Boolean, isScale2Km: Boolean) {
            setPolygonVisible(show)
            if (isScale2Km) {
                setMarkerVisible(show)
            } else {
                setMarkerVisible(false)
            }
        }

        fun setPolygonVisible(show: Boolean) {
            // Unlike setMarkerVisible this has no guard, so calling it before drawLimit assigns
            // polygonOverlay throws UninitializedPropertyAccessException.
            polygonOverlay.setVisible(show)
        }

        fun setMarkerVisible(show: Boolean) {
            if (this::markerOverlay.isInitialized) {
                markerOverlay.setVisible(show)
            }
        }

        val isVisible: Boolean
            get() = if (polygonOverlay.isVisible) {
                true
            } else false

        // 选中多边形
        fun setPolygonSelected(selected: Boolean) {
            val polygonFillColor: String
            val polygonStrokeColor: String
            val polygonStrokeWidth: Int

            // Fill colour is the same in both branches, so selection changes only the stroke
            // colour and width.
            if (selected) {
                // 选中样式
                polygonFillColor = mConfig.polygonFillColor
                polygonStrokeColor = mConfig.selectPolygonStrokeColor
                polygonStrokeWidth = mConfig.selectPolygonStrokeWidth
            } else {
                //非选中样式
                polygonFillColor = mConfig.polygonFillColor
                polygonStrokeColor = mConfig.polygonStrokeColor
                polygonStrokeWidth = mConfig.polygonStrokeWidth
            }

            // The cast holds because drawLimit builds this overlay from PolygonOptions.
            val polygon = polygonOverlay as Polygon
            polygon.fillColor = parseColor(polygonFillColor)
            polygon.stroke =
                Stroke(polygonStrokeWidth, parseColor(polygonStrokeColor))
        }

        fun remove() {
            // The guards let remove run on a Limit whose overlays were never assigned.
            if (this::polygonOverlay.isInitialized) {
                polygonOverlay.remove()
            }

            if (this::markerOverlay.isInitialized) {
                markerOverlay.remove()
            }
        }

        fun hideAllLimit() {
        }

        fun cleanAll() {
        }

        private fun hideAllLimitMarker() {
        }

        fun cleanClickMarker() {
        }

        init {
            this.map = map
            this.info = info
        }
    }
}
