/*
 * Builds the object the UI shows for one or several limits at the same place, recording in its
 * mergedList the entries it stands for. For a list, merge sorts the caller's list in place by
 * type, today's day match, duration and max_distinct, then takes the first entry as parent. A
 * parent of a special type is returned as is. A general one is replaced by a new GeneralLimitInfo
 * whose time and show time are merged over the whole list. The list overload then adds every input
 * to the result's mergedList once.
 */
package com.zalvonix.map.limit

import com.zalvonix.map.LimitTimeUtils
import com.zalvonix.map.LimitUtils
import com.zalvonix.map.bean.info.BaseLimitInfo
import com.zalvonix.map.bean.info.GeneralLimitInfo
import java.util.Collections

/**
 * 简单对象转换方法
 */
object LimitInfoGenerator {
	/**
	 * 将限制信息自身加入合并列表，作为UI界面展示的实体类返回
	 */
	fun toUILimitInfo(limitInfo: BaseLimitInfo): BaseLimitInfo {
		// There is no duplicate check, so a second call on the same object adds it again.
		limitInfo.mergedList.add(limitInfo)
		return limitInfo
	}
	
	/**
	 * 合并所有同一区域的限行信息，此时参与运算的信息应该都是同一地点的
	 */
	fun toUILimitInfo(limitInfoList: List<BaseLimitInfo>): BaseLimitInfo {
		val info = merge(limitInfoList)
		info?.let {
			for (limitInfo in limitInfoList) {
				// The contains check stops the parent, itself one of the inputs for special types,
				// from being added twice. For a general merge the parent is a fresh object, so all
				// inputs are added.
				if (!info.mergedList.contains(limitInfo)) {
					info.mergedList.add(limitInfo)
				}
			}
		}
		return info
	}
	
	private fun merge(limitInfoList: List<BaseLimitInfo>): BaseLimitInfo {
		if (limitInfoList.isEmpty()) {
			// An empty list yields a new blank BaseLimitInfo, and a single entry is returned
			// unsorted.
			return BaseLimitInfo()
		} else if (limitInfoList.size == 1) {
			return limitInfoList[0]
		}
		
		// The order is: higher type first (5 before 0), then entries whose day excludes today,
		// then longer duration, then smaller max_distinct. Equal days skip the today check.
		Collections.sort(limitInfoList, Comparator<BaseLimitInfo> { info1, info2 ->// 按照优先级，今天是否在限制日期内，持续时间的长短排序
			//优先按照优先级排序（数字规定）（数字越大，优先级越高）
			if (info1.type > info2.type) {
				return@Comparator -1
			} else if (info1.type < info2.type) {
				return@Comparator 1
			}
			//同等优先级时，今天不在限制日期内的排在前面
			val day1 = info1.day
			val day2 = info2.day
			if (!(day1 == day2)) {
				if (LimitUtils.isTodayInLimitDay(day1)
					&& !LimitUtils.isTodayInLimitDay(day2)
				) {
					return@Comparator 1
				} else if (!LimitUtils.isTodayInLimitDay(day1)
					&& LimitUtils.isTodayInLimitDay(day2)
				) {
					return@Comparator -1
				}
			}
			//否则按照持续时间倒序排序
			val duration1: Long = LimitUtils.getDuration(info1)
			val duration2: Long = LimitUtils.getDuration(info2)
			if (duration1 > duration2) {
				return@Comparator -1
			} else if (duration1 < duration2) {
				return@Comparator 1
			}
			//如果持续时间一致，就按照max_distinct正序
			val weight1: Int = info1.max_distinct
			val weight2: Int = info2.max_distinct
			if (weight1 > weight2) {
				return@Comparator 1
			} else if (weight1 < weight2) {
				return@Comparator -1
			} else {
				return@Comparator 0
			}
		})
		
		//获取排序后优先级最高的数据作为父项
		val info = limitInfoList[0]
		// Any type above 0 makes the top entry itself the result.
		if (info.type > LimitConstants.LimitType.LIMIT_TYPE_GENERAL.num) { //只对普通限制合并时间
			return info
		}
		// The cast expects type-0 entries to be GeneralLimitInfo, as the converter builds them.
		val generalLimitInfo = info as GeneralLimitInfo
		val uiInfo = GeneralLimitInfo() //0 是普通限行，其他是特殊限行
		uiInfo.id = info.id
		uiInfo.type = LimitConstants.LimitType.LIMIT_TYPE_GENERAL.num
		uiInfo.advice = generalLimitInfo.advice
		uiInfo.likeCount = generalLimitInfo.likeCount
		uiInfo.unLikeCount = generalLimitInfo.unLikeCount
		uiInfo.commentCount = generalLimitInfo.commentCount
		uiInfo.riskLevel = generalLimitInfo.riskLevel
		uiInfo.lawWay = generalLimitInfo.lawWay
		uiInfo.title = generalLimitInfo.title
		uiInfo.truckInfo = generalLimitInfo.truckInfo
		uiInfo.announceId = generalLimitInfo.announceId
		// The day is cleared because the time below is merged from every entry, not taken from
		// one.
		uiInfo.day = ""
		//时间，这里的时间并非根据公告来获取，而且根据所有的来得到
		uiInfo.time = LimitTimeUtils.merge(limitInfoList)
		uiInfo.showTime = LimitTimeUtils.mergeShowTime(limitInfoList)
		return uiInfo
	}
}
