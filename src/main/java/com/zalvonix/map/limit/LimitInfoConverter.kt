/*
 * Turns raw LimitBean records into UI limit objects. convertToLimitInfo sends each bean through
 * toBaseLimitInfo, which picks a subclass from the type that LimitUtils derives against the truck
 * info given at construction. copyLimitInfo then fills the shared fields. A second pass over the
 * results gives each camera entry new day and time values merged from the entries its mergeIds
 * point to. The output keeps the input order, one entry per bean.
 */
package com.zalvonix.map.limit

import android.text.TextUtils
import android.util.ArrayMap
import com.baidu.mapapi.model.LatLng
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.map.LimitTimeUtils
import com.zalvonix.map.LimitUtils
import com.zalvonix.map.bean.LimitBean
import com.zalvonix.map.bean.info.BaseLimitInfo
import com.zalvonix.map.bean.info.CameraLimitInfo
import com.zalvonix.map.bean.info.ConstructionLimitInfo
import com.zalvonix.map.bean.info.GeneralLimitInfo
import com.zalvonix.map.bean.info.WidthOrHeightLimitInfo

/**
 * 把原始数据转换成UI界面展示的数据
 */
class LimitInfoConverter(truckInfo: TruckInfo) {
    /**
     * This truck info is used only when LimitUtils works out each bean's limit type.
     */
    private var mTruckInfo: TruckInfo = truckInfo

    /**
     * 将限制信息实体类转换为ui界面实体类
     */
    fun convertToLimitInfo(limitList: List<LimitBean>): List<BaseLimitInfo> {
        val result = ArrayList<BaseLimitInfo>()
        // The map is keyed by bean id. With duplicate ids the later bean wins in the map, but both
        // stay in the result. Lookups below use id.toInt(), so an entry is found only when the
        // stored key equals that Int.
        val limitInfoMap = ArrayMap<Any, BaseLimitInfo>()
        for (limitBean in limitList) {
            val info = toBaseLimitInfo(limitBean)
            limitInfoMap[limitBean.id] = info
            result.add(info)
        }
        //处理禁摄摄像头的合并问题
        for (info in result) {
            // The cast holds because toBaseLimitInfo builds a CameraLimitInfo whenever it assigns
            // the CCTV type.
            if (info.type == LimitConstants.LimitType.LIMIT_TYPE_CCTV.num) {
                val cameraLimitInfo = info as CameraLimitInfo
                val mergeIds = cameraLimitInfo.mergeIds
                if (mergeIds.isNotEmpty()) {
                    val limitInfoList = ArrayList<BaseLimitInfo>()
                    for (id in mergeIds) {
                        val limitInfo = limitInfoMap[id.toInt()]
                        if (limitInfo != null) {
                            limitInfoList.add(limitInfo)
                        }
                    }
                    // If none of the merge ids match a converted entry, the camera keeps the times
                    // copied from its own bean.
                    if (limitInfoList.isEmpty()) {
                        continue
                    }
                    // Only the first entry of each merged list is copied onto the camera.
                    val list = LimitTimeUtils.mergeToList(limitInfoList)
                    val showTimeList = LimitTimeUtils.mergeShowTimeToList(limitInfoList)
                    if (list.isNotEmpty()) {
                        val time = list[0]
                        val showTime = showTimeList[0]
                        cameraLimitInfo.day = time.day.toString()
                        cameraLimitInfo.time = time.time.toString()
                        cameraLimitInfo.showTime = showTime.time.toString()//设置现场观察的时间
                    }
                }

            }
        }
        return result
    }


    /**
     * Types 5, 4, 2 and 1 each get their own subclass. Every other code, including 0, falls
     * through to GeneralLimitInfo. Only the camera branch leaves truckInfo unset and adds the
     * violation count and merge ids instead.
     */
    private fun toBaseLimitInfo(limitBean: LimitBean): BaseLimitInfo {
        val info: BaseLimitInfo
        val limitType = LimitUtils.getLimitType(limitBean, mTruckInfo)
        if (limitType == LimitConstants.LimitType.LIMIT_TYPE_WIDTH.num) {
            info = WidthOrHeightLimitInfo()
            copyLimitInfo(info, limitBean)
            info.truckInfo = LimitUtils.getLimitTruckInfo(limitBean)
            // Width limits always get the fixed label, while height limits use the bean's
            // heightType unless it is empty.
            info.heightType = "道路限宽"
        } else if (limitType == LimitConstants.LimitType.LIMIT_TYPE_HEIGHT.num) {
            info = WidthOrHeightLimitInfo()
            copyLimitInfo(info, limitBean)
            info.truckInfo = LimitUtils.getLimitTruckInfo(limitBean)
            val heightType = limitBean.heightType
            info.heightType = if (TextUtils.isEmpty(heightType)) "道路限高" else heightType
        } else if (limitType == LimitConstants.LimitType.LIMIT_TYPE_CONSTRUCTION.num) {
            info = ConstructionLimitInfo()
            copyLimitInfo(info, limitBean)
            info.truckInfo = LimitUtils.getLimitTruckInfo(limitBean)
        } else if (limitType == LimitConstants.LimitType.LIMIT_TYPE_CCTV.num) {
            info = CameraLimitInfo()
            copyLimitInfo(info, limitBean)
            info.violationCount = limitBean.weizhangCnt
            // The merge ids are copied into a new list rather than shared with the bean.
            info.mergeIds = limitBean.mergeIds.toMutableList()
        } else {
            info = GeneralLimitInfo()
            copyLimitInfo(info, limitBean)
            info.truckInfo = LimitUtils.getLimitTruckInfo(limitBean)
            info.lawWay = LimitUtils.getLawWay(limitBean)
            info.riskLevel = LimitUtils.getDangerLevel(limitBean)
            info.immigrant = LimitUtils.isLimitImmigrant(limitBean)
            // For example, weight 30 and otherWeight 0 gives 101, while weight 150 keeps 100.
            var subType = LimitConstants.GeneralType.LIMIT_SUB_TYPE_UNKNOWN.num
            // The weight sub-type is used only when both weight fields are under 100 and at least
            // one of them holds a limit (both 0 means no weight limit).
            if (limitBean.otherWeight < 100 && limitBean.weight < 100 && (limitBean.otherWeight > 0 || limitBean.weight > 0)) {
                subType = LimitConstants.GeneralType.LIMIT_SUB_TYPE_WEIGHT.num
            }
            info.subType = subType
        }
        // The stored type is the derived limitType, which decided the branch above.
        info.type = limitType
        return info
    }

    private fun copyLimitInfo(baseLimitInfo: BaseLimitInfo, limitBean: LimitBean) {
        baseLimitInfo.id = limitBean.id
        baseLimitInfo.title = limitBean.name
        // The bean's lat and lon are passed in latitude, longitude order.
        baseLimitInfo.center = LatLng(limitBean.lat, limitBean.lon)
        baseLimitInfo.polygon = toLatLngList(limitBean.quyu)
        baseLimitInfo.day = limitBean.limitDay
        baseLimitInfo.time = limitBean.limitTime
        baseLimitInfo.showTime = limitBean.showLimitTime
        baseLimitInfo.announceId = limitBean.gonggaoId
        baseLimitInfo.likeCount = limitBean.zan
        baseLimitInfo.unLikeCount = limitBean.fan
        baseLimitInfo.commentCount = limitBean.pinglun
        baseLimitInfo.max_distinct = limitBean.maxDistinct
        baseLimitInfo.carProv = limitBean.carSheng
        baseLimitInfo.carLetter = limitBean.carLetter
        baseLimitInfo.advice = LimitUtils.getAdviceText(limitBean)
    }


    /**
     * The input is "lon,lat", so "116.4,39.9" gives LatLng(39.9, 116.4).
     */
    private fun toLatLng(loc: String): LatLng {
        val split: Array<String> = loc.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return LatLng(split[1].toDouble(), split[0].toDouble())
    }

    /**
     * The area string holds "lon,lat" pairs separated by ";". Trailing empty pieces are dropped,
     * so "" yields an empty list. A piece with fewer than two numbers throws.
     */
    private fun toLatLngList(area: String): MutableList<LatLng> {
        val list: MutableList<LatLng> = ArrayList()
        for (elem in area.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
            val split: Array<String> = elem.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            list.add(LatLng(split[1].toDouble(), split[0].toDouble()))
        }
        return list
    }
}
