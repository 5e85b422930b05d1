/*
 * Drives the truck restriction map: on a map click, it either reuses the restriction polygons
 * already loaded or fetches a fresh encrypted list around the click, then decrypts and converts
 * that list and publishes it through LiveData. Each click result combines the polygons that
 * contain the point with the marker object from the LocInfo given to setLocInfo. For logged-in VIP
 * users with truck info, it also starts asynchronous comment and violation-history lookups.
 * mCenter holds the last query centre, and mRequestLimitId holds the id shown most recently.
 * setLocInfo must run before any click is handled.
 */
package com.zalvonix.map.limit

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvonix.common.base.HcbApp
import com.zalvonix.common.base.showShortToast
import com.zalvonix.common.core.Config
import com.zalvonix.core.HcbCoreCryptic
import com.zalvonix.log.ClickLogUtils
import com.zalvonix.log.S_LOG_LIMIT_CLICK_REQUEST_LIMIT
import com.zalvonix.map.LimitFilter
import com.zalvonix.map.LimitFilterType
import com.zalvonix.map.getDistanceWith2LatLng
import com.zalvonix.map.bean.DemoLimitBean
import com.zalvonix.map.bean.LimitBean
import com.zalvonix.map.bean.LimitCommentRequest
import com.zalvonix.map.bean.LimitConfig
import com.zalvonix.map.bean.LimitRequest
import com.zalvonix.map.bean.LimitViolationHistoryRequest
import com.zalvonix.map.bean.LocInfo
import com.zalvonix.map.bean.ShortcutsBean
import com.zalvonix.map.bean.ShortcutsRequest
import com.zalvonix.map.bean.ShowLocInfo
import com.zalvonix.map.bean.info.BaseLimitInfo
import kotlinx.coroutines.launch

class LimitMapViewModel : ViewModel() {
    private val repository = LimitMapRepository()
    /**
     * Set to true when checkAndRequestLimitList starts a network query.
     */
    val mLimitLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Receives the full converted list, unfiltered; filtering by mLimitFilterType happens only in
     * genUILimitInfo.
     */
    val mLimitMapLiveData = MutableLiveData<List<BaseLimitInfo>>()

    val mShowClickMarkerLiveData = MutableLiveData<LatLng>()

    val mLimitDetailLiveData = MutableLiveData<ShowLocInfo>()

    val mShortcutsLiveData = MutableLiveData<List<ShortcutsBean>>()

    val mLimitCommentLiveData = MutableLiveData<ShowLocInfo>()

    val mLimitViolationLiveData = MutableLiveData<ShowLocInfo>()

    /**
     * Accessed in mapClickResult, so it must be set before any click result is built, or the
     * lateinit access throws.
     */
    private lateinit var mLocInfo: LocInfo

    /**
     * Starts empty, so overlap lookups made before any query or demo load find nothing.
     */
    private var mLimitList: List<BaseLimitInfo> = ArrayList()

    /**
     * Async comment and violation replies that succeed are published only while their info's id
     * still equals this value, so late replies for an older click are not shown.
     */
    private var mRequestLimitId = 0

    //查询限行所在的位置
    private lateinit var mCenter: LatLng

    private var mLimitFilterType = LimitFilterType.ALL.type

    //查询限行的box大小
    private val lastQueryRadius = 10000

    fun setLocInfo(locInfo: LocInfo) {
        mLocInfo = locInfo
    }

    fun setLimitFilterType(type: Int) {
        mLimitFilterType = type
    }

    /**
     * A null payload leaves the existing LimitConfig.limitConfigBean unchanged.
     */
    fun requestLimitConfig() {
        viewModelScope.launch {
            val limitConfig = repository.requestLimitConfig()
            val limitConfigBean = limitConfig.responseData
            if (limitConfigBean != null) {
                LimitConfig.limitConfigBean = limitConfigBean
            }
        }
    }

    fun requestShortcuts() {
        val request = ShortcutsRequest(101)
        viewModelScope.launch {
            val shortcutsResponse = repository.requestLimitShortcuts(request)
            val shortcutsBeanList = shortcutsResponse.responseData
            if (shortcutsBeanList != null) {
                mShortcutsLiveData.value = shortcutsBeanList
            }
        }
    }

    //查询
    fun requestDemoLimitList() {
        viewModelScope.launch {
            val limitResponse = repository.requestDemoLimit()
            val demoLimitBean = limitResponse.responseData
            demoLimitBean?.let {
                parserLimitResponse(it)
            }
        }
    }

    /**
     * Loads a bundled demo list: decrypts the payload, parses the JSON into LimitBean objects,
     * converts them against the current truck info, moves the click marker to the demo centre and
     * shows all polygons. Unlike the click path, it sets no detail, comment or violation data.
     */
    private fun parserLimitResponse(demoLimitBean: DemoLimitBean) {
        val limitList = HcbCoreCryptic.decrypt(demoLimitBean.data)
        val limitBeanList =
            Gson().fromJson<List<LimitBean>>(limitList, object : TypeToken<List<LimitBean>>() {}.type)
        val limitListConverter = LimitInfoConverter(Config.getTruckInfo())
        mLimitList = limitListConverter.convertToLimitInfo(limitBeanList)
        // Setting mCenter here also makes later clicks within 8000 of the demo centre reuse this
        // list instead of querying.
        mCenter = LatLng(demoLimitBean.lat, demoLimitBean.lng)
        mShowClickMarkerLiveData.value = mCenter
        mLimitMapLiveData.value = mLimitList
    }

    //未登录、无车辆信息或非VIP时直接result，否则，检查避免重复请求，发起接口
    fun checkAndRequestLimitList(latLng: LatLng, from: String) {
        // Users who are not logged in, have no truck info or are not VIP never trigger a query;
        // they get a result built from whatever list is already loaded, marked as not searched.
        if (!HcbApp.isLogin() || Config.isTruckInfoEmpty() || !HcbApp.isVip()) {
            mapClickResult(latLng, false)
            return
        }
        //如果查询过，此次点击与上一次查询的地方非常近，则直接show
        if (::mCenter.isInitialized && getDistanceWith2LatLng(latLng, mCenter) < lastQueryRadius * 0.8f) {
            mapClickResult(latLng, false)
            return
        }
        mLimitLoadingLiveData.value = true
        createRequestParamsAndRequest(latLng)

        // The click log is written only for clicks that actually start a request.
        ClickLogUtils.addClickLogWithParam(S_LOG_LIMIT_CLICK_REQUEST_LIMIT, "source", from)
    }

    /**
     * 1. 显示限行结果，a. logined && IsTrue && vip,true requst commentList, noLogin or notTrue or notVip,false
     */
    private fun mapClickResult(clickLatLng: LatLng, searchLimitResult: Boolean) {
        // A marker object that is a BaseLimitInfo takes precedence; otherwise the info is built
        // from the filtered polygons that cover the click.
        val limitInfo = mLocInfo.markerObj as? BaseLimitInfo ?: genUILimitInfo(clickLatLng)
        // This overlap list uses the unfiltered mLimitList, while genUILimitInfo applies
        // mLimitFilterType, so the two can differ.
        val locInfo = ShowLocInfo(clickLatLng,
            mLocInfo.result,
            searchLimitResult,
            findOverlapLimitList(mLimitList, clickLatLng),
            limitInfo,
            mLocInfo.markerObj)

        // Without login, truck info or VIP, all three LiveData receive the same object at once,
        // with no comment or violation lookup.
        if (!HcbApp.isLogin() || Config.isTruckInfoEmpty() || !HcbApp.isVip()) {
            mLimitDetailLiveData.value = locInfo
            mLimitCommentLiveData.value = locInfo
            mLimitViolationLiveData.value = locInfo
            return
        }

        // Recording the id before the async calls lets their replies check whether this click is
        // still the latest.
        mRequestLimitId = locInfo.limitInfo.id
        mLimitDetailLiveData.value = locInfo
        requestLimitComment(locInfo)
        requestLimitViolationHistory(locInfo)
    }


    private fun genUILimitInfo(clickedLatLng: LatLng): BaseLimitInfo {

        val limitInfo = BaseLimitInfo()
        // Only restrictions that match the current filter type count; if none covers the point, a
        // blank BaseLimitInfo is returned.
        val overlapLimitList = findOverlapLimitList(LimitFilter(mLimitList).filter(mLimitFilterType), clickedLatLng)
        if (overlapLimitList.isEmpty()) {
            return limitInfo
        }
        return LimitInfoGenerator.toUILimitInfo(overlapLimitList)
    }

    private fun createRequestParamsAndRequest(clickLatLng: LatLng) {
        val truckInfo = Config.getTruckInfo()
        val limitRequest = LimitRequest(clickLatLng.latitude
            , clickLatLng.longitude,
            truckInfo.plateProvince,
            truckInfo.plateCity,
            truckInfo.length,
            truckInfo.width,
            truckInfo.height,
            truckInfo.totalWeight,
            truckInfo.nuclearWeight,
            truckInfo.axles,
            truckInfo.emission,
            truckInfo.fuelType,
            lastQueryRadius)
        // mCenter moves to the click before the reply arrives, so a second nearby click during the
        // request is treated as already covered.
        mCenter = clickLatLng
        requestLimitList(limitRequest, clickLatLng)
    }

    private fun requestLimitList(limitRequest: LimitRequest, clickLatLng: LatLng) {
        viewModelScope.launch {
            val limitResponse = repository.requestLimit(limitRequest)
            // An empty or null payload still produces a click result, marked as not searched and
            // built from the previous mLimitList.
            if (TextUtils.isEmpty(limitResponse.responseData)) {
                mapClickResult(clickLatLng, false)
            } else {
                limitResponse.responseData?.let {
                    parserLimitResponse(it, clickLatLng)
                }
            }
        }
    }

    /**
     * Uses the same decode path as the demo parser, but the result is marked as searched, and it
     * is built from the newly converted list before that list is published to the map.
     */
    private fun parserLimitResponse(limitResponse: String, clickLatLng: LatLng) {
        val limitList = HcbCoreCryptic.decrypt(limitResponse)
        val limitBeanList =
            Gson().fromJson<List<LimitBean>>(limitList, object : TypeToken<List<LimitBean>>() {}.type)
        val limitListConverter = LimitInfoConverter(Config.getTruckInfo())
        mLimitList = limitListConverter.convertToLimitInfo(limitBeanList)
        mapClickResult(clickLatLng, true)
        mLimitMapLiveData.value = mLimitList
    }

    /**
     * Throws if no query or demo load has set mCenter yet; check isCenterInitialized first.
     */
    fun getClickLatLng() = mCenter

    fun isCenterInitialized() = ::mCenter.isInitialized

    /**
     * Returns, in input order, every restriction whose polygon contains loc; restrictions with an
     * empty polygon are never included.
     */
    fun findOverlapLimitList(
        limitBeanList: List<BaseLimitInfo>,
        loc: LatLng,
    ): MutableList<BaseLimitInfo> {
        val overlapLimitList: MutableList<BaseLimitInfo> = mutableListOf<BaseLimitInfo>()
        limitBeanList.forEach { limitInfo ->
            if (pointInArea(limitInfo.polygon, loc)) {
                overlapLimitList.add(limitInfo)
            }
        }
        return overlapLimitList
    }

    private fun pointInArea(points: List<LatLng>, clickLatLng: LatLng): Boolean {
        if (points.isEmpty()) {
            return false
        }
        return SpatialRelationUtil.isPolygonContainsPoint(points, clickLatLng)
    }

    private fun requestLimitComment(locInfo: ShowLocInfo) {
        // Comments are requested for every id in the merged list, not only the displayed info's
        // id.
        val commentRequest = LimitCommentRequest(getLimitIdList(locInfo.limitInfo.mergedList))
        viewModelScope.launch {
            val limitCommentResponse = repository.requestLimitCommentList(commentRequest)
            // On success, the comments are attached to the same ShowLocInfo already posted as
            // detail. On failure, that object is published unchanged whatever the current click,
            // and the server message is shown as a toast.
            if (limitCommentResponse.isSuccessful) {
                locInfo.commentList = limitCommentResponse.responseData!!.toMutableList()
                if (mRequestLimitId == locInfo.limitInfo.id) {
                    mLimitCommentLiveData.value = locInfo
                }
            } else {
                mLimitCommentLiveData.value = locInfo
                showShortToast(limitCommentResponse.responseMsg)
            }
        }
    }

    private fun requestLimitViolationHistory(locInfo: ShowLocInfo) {
        // An id of 0 skips the request and publishes the info unchanged.
        if (locInfo.limitInfo.id == 0) {
            mLimitViolationLiveData.value = locInfo
            return
        }
        val violationHistoryRequest = LimitViolationHistoryRequest(locInfo.limitInfo.id)

        viewModelScope.launch {
            val violationHistoryResponse = repository.requestLimitViolationHistory(violationHistoryRequest)
            // Follows the same rules as requestLimitComment: success publishes only for the latest
            // id, and failure publishes unchanged with a toast.
            if (violationHistoryResponse.isSuccessful) {
                locInfo.violationList = violationHistoryResponse.responseData!!.toMutableList()
                if (mRequestLimitId == locInfo.limitInfo.id) {
                    mLimitViolationLiveData.value = locInfo
                }
            } else {
                mLimitViolationLiveData.value = locInfo
                showShortToast(violationHistoryResponse.responseMsg)
            }
        }
    }

    private fun showMapClickResult() {

    }

    /**
     * Keeps the order and any duplicates of the ids in the merged list.
     */
    private fun getLimitIdList(limitInfoList: List<BaseLimitInfo>): List<Int> {
        val limitIdList = mutableListOf<Int>()
        limitInfoList.forEach {
            limitIdList.add(it.id)
        }
        return limitIdList
    }

}
