/*
 * Selects limit records from a fixed list using a bit mask of LimitFilterType flags. filter walks
 * the list in order and keeps each record that isMatch accepts. isMatch treats the mask as an OR
 * and returns true as soon as the test for any set flag passes; the ALL flag accepts everything.
 * Each test checks the record's type, except the current-time flag, which asks LimitUtils whether
 * today and the present hour and minute fall within the record's limit.
 */
package com.zalvonix.map

import com.zalvonix.map.bean.info.BaseLimitInfo
import com.zalvonix.map.bean.info.GeneralLimitInfo
import com.zalvonix.map.limit.LimitConstants.GeneralType
import com.zalvonix.map.limit.LimitConstants.LimitType
import java.util.ArrayList
import java.util.Calendar

class LimitFilter(dataList: List<BaseLimitInfo>) {

    private val mLimitInfoList = dataList

    /**
     * Returns a new list; a mask of 0 gives an empty list, since no flag is set.
     */
    fun filter(type: Int): List<BaseLimitInfo> {
        val filterList = ArrayList<BaseLimitInfo>()
        for (info in mLimitInfoList) {
            if (isMatch(type, info)) {
                filterList.add(info)
            }
        }
        return filterList
    }

    fun isMatch(type: Int, one: BaseLimitInfo): Boolean {
        // For example, a mask of Width or Camera (8 or 64 = 72) accepts width records and CCTV
        // records.
        if (type and LimitFilterType.ALL.type > 0) {
            return true
        }
        if (type and LimitFilterType.CurTime.type > 0) { //当前时间
            if (isLimitCurrTime(one)) {
                return true
            }
        }
        if (type and LimitFilterType.Weight.type > 0) { //轻型车
            if (isLimitWeight(one)) {
                return true
            }
        }
        if (type and LimitFilterType.Width.type > 0) { //宽度限制
            if (isLimitWidth(one)) {
                return true
            }
        }
        if (type and LimitFilterType.Height.type > 0) { //高度限制
            if (isLimitHeight(one)) {
                return true
            }
        }
        if (type and LimitFilterType.Driving.type > 0) { //驾驶行为
            if (isLimitDriving(one)) {
                return true
            }
        }
        if (type and LimitFilterType.Camera.type > 0) { //摄像头
            if (isLimitCamera(one)) {
                return true
            }
        }
        if (type and LimitFilterType.Construction.type > 0) { //施工
            if (isLimitConstruction(one)) {
                return true
            }
        }

        return false
    }

    private fun isLimitCurrTime(info: BaseLimitInfo): Boolean {
        var now = Calendar.getInstance();
        // Maps Calendar's day-of-week number to the limit's day type through the LimitUtils
        // toDayOfWeek extension.
        var limitType = with(LimitUtils) { now.get(Calendar.DAY_OF_WEEK).toDayOfWeek() }
        var h = now.get(Calendar.HOUR_OF_DAY)
        var min = now.get(Calendar.MINUTE)

        var isLimitDay = LimitUtils.isLimitDay(info, limitType)
        // Time is compared to the minute; seconds are ignored.
        var isLimitTime = LimitUtils.isLimitTime(info.time, h, min)

        return isLimitDay && isLimitTime
    }

    private fun isLimitWeight(info: BaseLimitInfo): Boolean {
        // The cast relies on general-type records being GeneralLimitInfo; weight is a subtype of
        // the general type.
        if (info.type == LimitType.LIMIT_TYPE_GENERAL.num) {
            if ((info as GeneralLimitInfo).subType == GeneralType.LIMIT_SUB_TYPE_WEIGHT.num) {
                return true
            }
        }
        return false
    }

    private fun isLimitWidth(info: BaseLimitInfo): Boolean {
        if (info.type == LimitType.LIMIT_TYPE_WIDTH.num) {
            return true
        }
        return false
    }

    private fun isLimitHeight(info: BaseLimitInfo): Boolean {
        if (info.type == LimitType.LIMIT_TYPE_HEIGHT.num) {
            return true
        }
        return false
    }

    private fun isLimitDriving(info: BaseLimitInfo): Boolean {
        // Every general-type record passes, including the weight ones.
        if (info.type == LimitType.LIMIT_TYPE_GENERAL.num) {
            return true
        }
        return false
    }

    private fun isLimitCamera(info: BaseLimitInfo): Boolean {
        if (info.type == LimitType.LIMIT_TYPE_CCTV.num) {
            return true
        }
        return false
    }

    private fun isLimitConstruction(info: BaseLimitInfo): Boolean {
        if (info.type == LimitType.LIMIT_TYPE_CONSTRUCTION.num) {
            return true
        }
        return false
    }

}
