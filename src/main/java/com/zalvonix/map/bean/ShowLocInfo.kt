/*
 * Holds what is shown for a tapped map point: its position, reverse-geocode result and the limit
 * entries to display.
 */
package com.zalvonix.map.bean

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.zalvonix.map.bean.info.BaseLimitInfo

data class ShowLocInfo(
    val clickLatLng: LatLng,
    val geoResult: ReverseGeoCodeResult,
    var limitListChanged: Boolean = false,
    var overlapLimitList: List<BaseLimitInfo> = arrayListOf(),
    var limitInfo: BaseLimitInfo,//marker 点击准备显示的限行
    val markerObj: Any?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var commentList: MutableList<LimitCommentBean> = arrayListOf()
    var violationList: MutableList<LimitViolationBean> = arrayListOf()
}
