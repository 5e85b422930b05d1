/*
 * Turns truck road-restriction records into labels, advice text, day and time checks, and
 * map-marker icon resource ids. Time strings hold "HH:mm~HH:mm" ranges joined by ";". Day strings
 * hold digits joined by ";", with Monday as 1 and Sunday as 7. getLimitType sorts a LimitBean by
 * comparing it with the truck's size, and getAdviceText builds on that result, getDangerLevel and
 * isLimitAllDay. The object keeps no mutable state: only the constant LAW_TYPE table, plus the
 * current clock read through Calendar.
 */
package com.zalvonix.map

import android.text.TextUtils
import com.baidu.mapapi.search.core.PoiInfo
import com.zalvonix.common.core.Config
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.map.bean.LimitBean
import com.zalvonix.map.bean.ShowLocInfo
import com.zalvonix.map.bean.info.BaseLimitInfo
import com.zalvonix.map.bean.info.GeneralLimitInfo
import com.zalvonix.map.limit.LimitConstants
import java.util.Calendar
import kotlin.math.roundToLong

object LimitUtils {

    /**
     * Labels indexed by dangerDesc through getLawWay, so reordering the entries changes the text
     * shown for stored values.
     */
    private val LAW_TYPE = arrayOf(
        "暂无用户反馈",
        "电子眼拍照",
        "交警现场执法",
        "无电子眼无交警执法",
        "很少电子眼＋部分交警执法",
        "很少电子眼＋很少交警执法"
    )

    /**
     * Picks the POI nearest the clicked point and names the place after it. A null or empty POI
     * list falls back to the reverse-geocoded address.
     */
    fun getGeoTitle(locInfo: ShowLocInfo): String {
        val geoAddress = getGeoAddress(locInfo)
        val resultByLatLng = locInfo.geoResult
        var pois = resultByLatLng.poiList
        if (pois == null) {
            pois = ArrayList()
        }
        if (pois.isEmpty()) {
            return geoAddress
        }
        var minPoi: PoiInfo? = null
        val clickLatLng = locInfo.clickLatLng
        // Start value for the nearest-distance search; a POI is taken only if
        // getDistanceWith2LatLng returns less than it. The comparison is strict, so on a tie the
        // earlier POI in the list wins.
        var min = 10000000.toDouble()
        for (poi in pois) {
            val distance = getDistanceWith2LatLng(clickLatLng, poi.location)
            if (distance < min) {
                min = distance
                minPoi = poi
            }
        }
        // The nearest POI's name followed by a suffix meaning "nearby".
        return "${minPoi?.name}附近"
    }

    fun getGeoAddress(locInfo: ShowLocInfo): String {
        return locInfo.geoResult.address
    }

    /**
     * 今天是否限号
     */
    fun isTodayInLimitDay(day: String): Boolean {
        // Calendar counts Sunday as 1, so toDayOfWeek converts the value to the Monday-as-1
        // numbering the day strings use.
        val todayIntOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Plain substring test: on a Wednesday, Calendar gives 4, which converts to 3, and
        // "1;2;3;4;5" contains "3", so the result is true.
        return day.contains(todayIntOfWeek.toDayOfWeek().toString())
    }

    /**
     * Returns the total limited minutes across all ";"-separated ranges, e.g.
     * "07:00~09:00;17:00~19:00" gives 120 + 120 = 240. Each segment must contain "~" with two
     * "HH:mm" parts, or the index or toInt calls throw.
     */
    fun getDuration(info: BaseLimitInfo): Long {
        val time = info.time
        // dropLastWhile removes the empty piece a trailing ";" would leave, so "07:00~09:00;"
        // counts one range.
        val durations = time.split(";".toRegex()).dropLastWhile { it.isEmpty() }
        var millis = 0L
        for (d in durations) {
            val split = d.split("~".toRegex()).dropLastWhile { it.isEmpty() }
            val start = getMillis(split[0])
            val end = getMillis(split[1])
            // A range that crosses midnight ends on the next day: "22:00~06:00" counts 8 hours.
            millis += if (end < start) end - start + 24 * 60 * 60 * 1000L else end - start
        }
        val min = millis / (1000.0 * 60.0)
        // Milliseconds become minutes and are rounded to the nearest whole minute.
        return min.roundToLong()
    }

    /**
     * Today's date at the given hour and minute, in epoch milliseconds, so two results subtract to
     * the length of a range.
     */
    private fun getMillis(time: String): Long {
        val split = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }
        val hour = split[0].toInt()
        val minute = split[1].toInt()
        val instance = Calendar.getInstance()
        instance[Calendar.HOUR_OF_DAY] = hour
        instance[Calendar.MINUTE] = minute
        // The default Calendar is lenient, so "24:00" rolls over to next midnight and
        // "00:00~24:00" yields exactly 1440 minutes. Milliseconds are left as read from the clock,
        // so start and end can differ by a few ms; the minute rounding in getDuration absorbs
        // this.
        instance[Calendar.SECOND] = 0
        return instance.timeInMillis
    }

    fun isLimitAllDay(time: String): Boolean {
        // Exact match only; the same hours written any other way are not treated as all day.
        return "00:00~24:00" == time
    }

    /**
     * Maps a few exact day strings to a Chinese word for display. Any other string, including one
     * with the same days in a different order, gives an empty string.
     */
    fun toDayWord(day: String): String {
        var result = ""
        when {
            day == "1;2;3;4;5;6;7" -> {
                result = "每天"
            }
            day == "1;2;3;4;5" -> {
                result = "工作日"
            }
            day == "6;7" -> {
                result = "周末"
            }
            day == "1;2;3;4" -> {
                result = "周一至四"
            }
            day == "5" -> {
                result = "周五"
            }
            day == "5;7" -> {
                result = "周五、日"
            }
            day == "1;2;3;4;6" -> {
                result = "周一至四、六"
            }
        }

        return result
    }


    /**
     * True when any ";"-separated entry of the bean's day string equals dayOfWeek. An empty or
     * null day string gives false. dayOfWeek must use the Monday-as-1 numbering, as produced by
     * toDayOfWeek.
     */
    fun isLimitDay(limitInfo: BaseLimitInfo, dayOfWeek: Int): Boolean {
        val day: String = limitInfo.day
        if (!TextUtils.isEmpty(day)) {
            val daySplit = day.split(";".toRegex()).dropLastWhile { it.isEmpty() }
            for (d in daySplit) {
                if (dayOfWeek.toString() == d) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Calendar 的星期（日:1 … 六:7）转换为 一:1 … 日:7
     */
    fun Int.toDayOfWeek(): Int {
        // A value outside 1..7 maps to 0, which never equals a day from 1 to 7.
        return when (this) {
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            7 -> 6
            1 -> 7
            else -> 0
        }
    }


    /**
     * Checks whether hour:min, on a 24-hour clock, falls inside any ";"-separated range of
     * timeStr. Segments are tried in order and the first match returns true; an empty string gives
     * false.
     */
    fun isLimitTime(timeStr: String, hour: Int, min: Int): Boolean {
        if (!TextUtils.isEmpty(timeStr)) {
            val timeSplit = timeStr.split(";".toRegex()).dropLastWhile { it.isEmpty() }
            for (currentTime in timeSplit) {
                try {
                    val startStopTime =
                        currentTime.split("~".toRegex()).dropLastWhile { it.isEmpty() }
                    val startHourMin =
                        startStopTime[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    val stopHourMin =
                        startStopTime[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    val startHour = startHourMin[0].toInt()
                    val startMin = startHourMin[1].toInt()
                    val stopHour = stopHourMin[0].toInt()
                    val stopMin = stopHourMin[1].toInt()
                    // Both ends are inclusive: with "07:00~09:00", 07:00 and 09:00 match, 09:01
                    // does not. A range that crosses midnight ("22:00~06:00") matches from its
                    // start or up to its stop.
                    val afterStart = hour == startHour && min >= startMin || hour > startHour
                    val beforeStop = hour == stopHour && min <= stopMin || hour < stopHour
                    val crossesMidnight = startHour * 60 + startMin > stopHour * 60 + stopMin
                    // Trace for "22:00~06:00": at 23:30, afterStart is true and crossesMidnight is
                    // true, so it matches. At 12:00, afterStart and beforeStop are both false, so
                    // it does not. "00:00~24:00" matches every time, because any hour below 24
                    // passes beforeStop.
                    if (afterStart && beforeStop || crossesMidnight && (afterStart || beforeStop)) {
                        return true
                    }
                } catch (exception: Exception) {
                    // A malformed segment is logged and skipped, and the loop goes on to the next
                    // segment.
                    exception.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Checks run in a fixed order: width, height, name keywords, camera flag, then general. A bean
     * that fits several categories gets the first. The truck defaults to the one stored in Config.
     */
    fun getLimitType(
        limitBean: LimitBean,
        truckInfo: TruckInfo = Config.getTruckInfo()
    ): Int {
        // The small tolerance counts equal sizes as a hit: a truck 2.5 wide against a 2.5 limit
        // gives 0 > -0.000001, so the width type is returned. A limit width of 0 matches any
        // non-negative truck width.
        if (truckInfo.width - limitBean.width > -0.000001f)
            return LimitConstants.LimitType.LIMIT_TYPE_WIDTH.num
        if (truckInfo.height - limitBean.height > -0.000001f)
            return LimitConstants.LimitType.LIMIT_TYPE_HEIGHT.num
        // Names containing the words for construction or road repair are classed as construction.
        if (limitBean.name.contains("施工") || limitBean.name.contains("修路"))
            return LimitConstants.LimitType.LIMIT_TYPE_CONSTRUCTION.num

        // A flag of 1 means a camera-enforced point; every other value falls through to the
        // general type.
        return when (limitBean.weizhangdianFlag) {
            1 -> {
                LimitConstants.LimitType.LIMIT_TYPE_CCTV.num
            }
            else -> {
                LimitConstants.LimitType.LIMIT_TYPE_GENERAL.num
            }
        }
    }

    fun getLawWay(limitBean: LimitBean): String {
        // getLawWayIndex reuses dangerDesc as the index. An index outside LAW_TYPE gives an empty
        // string rather than throwing.
        val index = getLawWayIndex(limitBean)
        return if (index >= 0 && index < LAW_TYPE.size) {
            LAW_TYPE[index]
        } else {
            ""
        }
    }

    /**
     * Uses dangerDesc directly as the LAW_TYPE index. If reading it throws, 0 is used, which picks
     * the first label.
     */
    private fun getLawWayIndex(limitBean: LimitBean): Int {
        return try {
            limitBean.dangerDesc
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }


    /**
     * Maps dangerDesc to the level used by getAdviceText: 0 stays 0, 1 gives 3, 2 gives 2, 3 gives
     * 1, a negative n gives 4 - n (e.g. -1 gives 5), and anything above 3 gives 1.
     */
    fun getDangerLevel(limitBean: LimitBean): Int {
        val lawWayIndex = limitBean.dangerDesc
        return when (lawWayIndex) {
            0 -> lawWayIndex
            in Int.MIN_VALUE..3 -> 4 - lawWayIndex
            else -> 1
        }
    }

    fun isLimitImmigrant(limitBean: LimitBean): Boolean {
        // A localType of 2 marks the limit as applying to non-local vehicles.
        return limitBean.localType == 2
    }

    fun getLimitTruckInfo(limitBean: LimitBean): String {
        val limitType = getLimitType(limitBean)
        isBridgeAndTunnel(limitBean.name)
        isLimitCarWHL(limitType)
        return ""
    }

    /**
     * True when the title contains the character for bridge or the word for tunnel.
     */
    private fun isBridgeAndTunnel(title: String): Boolean {
        return title.contains("桥") || title.contains("隧道")
    }

    private fun isLimitCarWHL(limitType: Int): Boolean {
        return limitType == LimitConstants.LimitType.LIMIT_TYPE_WIDTH.num ||
            limitType == LimitConstants.LimitType.LIMIT_TYPE_HEIGHT.num ||
            limitType == LimitConstants.LimitType.LIMIT_TYPE_LENGTH.num
    }

    /**
     * Returns the single character for width, height or length. getAdviceText puts it before the
     * character for "degree", which forms the Chinese word for that dimension; any other type
     * gives an empty string.
     */
    private fun getWHLStr(limitType: Int): String {
        return when {
            limitType == LimitConstants.LimitType.LIMIT_TYPE_WIDTH.num -> {
                "宽"
            }
            limitType == LimitConstants.LimitType.LIMIT_TYPE_HEIGHT.num -> {
                "高"
            }
            limitType == LimitConstants.LimitType.LIMIT_TYPE_LENGTH.num -> {
                "长"
            }
            else -> ""
        }
    }

    /**
     * Builds one advice sentence from the bean's type. The general type is split further by danger
     * level and by whether limitTime is all day. A type outside the listed ones gives an empty
     * string.
     */
    fun getAdviceText(limitBean: LimitBean): String {
        val sb = StringBuilder()
        val limitType = getLimitType(limitBean)
        when {
            isLimitCarWHL(limitType) -> {
                sb.append("建议您核实您的车辆").append(getWHLStr(limitType))
                    .append("度提前绕道行驶，或向当地卡友咨询求助")
            }
            limitType == LimitConstants.LimitType.LIMIT_TYPE_CONSTRUCTION.num -> {
                sb.append("建议您提前绕道行驶，或向当地卡友咨询求助")
            }
            limitType == LimitConstants.LimitType.LIMIT_TYPE_CCTV.num -> {
                sb.append("建议避开摄像头的拍摄时间行驶，或绕道行驶")
            }

            limitType == LimitConstants.LimitType.LIMIT_TYPE_GENERAL.num -> {
                // Uses the exact-match all-day test, so only "00:00~24:00" gets the all-day
                // wording.
                val isLimitAllDay = isLimitAllDay(limitBean.limitTime)
                when (getDangerLevel(limitBean)) {
                    1 -> {
                        sb.append("建议避开高峰期通行")
                    }
                    2 -> {
                        if (isLimitAllDay) sb.append("有违章风险，建议晚上通行或办理通行证")
                        else sb.append("有违章风险，建议避开禁行时间段行驶或办理通行证")
                    }
                    3 -> {
                        //违章风险高的情况
                        when {
                            isLimitAllDay -> sb.append("违章风险高，建议去办理通行证")
                            else -> sb.append("违章风险高，建议避开禁行时间段行驶或办理通行证")
                        }
                    }
                    else -> {
                        // Reached for level 0 and for levels above 3, which come from negative
                        // dangerDesc values.
                        sb.append("无风险建议")
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * Chooses a small marker icon from the bean's type and its all-day flag. The general
     * restriction icon is the default when no branch below replaces it.
     */
    fun getLimitIconResId(limitInfo: BaseLimitInfo): Int {
        val type = limitInfo.type
        val timeStr = limitInfo.showTime
        var isTimeAllDay = false
        // Accepts two all-day forms: the whole string equal to the hyphen form, or any string
        // containing the tilde form, e.g. "07:00~09:00;00:00~24:00".
        if (TextUtils.equals(timeStr, "00:00-24:00"))
            isTimeAllDay = true
        else if (!TextUtils.isEmpty(timeStr) && timeStr.contains("00:00~24:00"))
            isTimeAllDay = true
        var resId = if (isTimeAllDay)
            R.mipmap.ic_limit_map_xianxing
        else
            R.mipmap.ic_limit_map_xianxing_part_time

        // Branches are tested top to bottom, so the GeneralLimitInfo cast is reached only when the
        // type is none of the four above. In that case limitInfo must be a GeneralLimitInfo or the
        // cast throws; a false immigrant flag keeps the default icon.
        when {
            type == LimitConstants.LimitType.LIMIT_TYPE_WIDTH.num -> {
                resId = if (isTimeAllDay)
                    R.mipmap.ic_limit_map_xiankuan
                else
                    R.mipmap.ic_limit_map_xiankuan_part_time
            }
            type == LimitConstants.LimitType.LIMIT_TYPE_HEIGHT.num -> {
                resId = if (isTimeAllDay)
                    R.mipmap.ic_limit_map_xiangao
                else
                    R.mipmap.ic_limit_map_xiangao_part_time
            }
            type == LimitConstants.LimitType.LIMIT_TYPE_CONSTRUCTION.num -> {
                resId = if (isTimeAllDay)
                    R.mipmap.ic_limit_map_shigong
                else
                    R.mipmap.ic_limit_map_shigong_part_time
            }
            type == LimitConstants.LimitType.LIMIT_TYPE_CCTV.num -> {
                resId = if (isTimeAllDay)
                    R.mipmap.ic_limit_map_dzy
                else
                    R.mipmap.ic_limit_map_dzy_part_time
            }
            (limitInfo as GeneralLimitInfo).immigrant -> {
                resId = if (isTimeAllDay)
                    R.mipmap.ic_limit_map_wai
                else
                    R.mipmap.ic_limit_map_wai_part_time
            }
        }
        return resId
    }

    /**
     * 根据所给bean 获取对应类别的 marker 图标<br/><br/>
     * large 为大图标
     */
    fun getLimitIcon(limitInfo: BaseLimitInfo, large: Boolean): Int {
        // Unlike getLimitIconResId, the all-day flag here needs showTime to equal "00:00~24:00"
        // exactly.
        val isTimeAllDay = isLimitAllDay(limitInfo.showTime)
        return getLimitMarkerResId(limitInfo.type, large, isTimeAllDay)
    }

    /**
     * Sends each known type to its own icon picker. A type outside these five returns 0, which is
     * not a valid resource id.
     */
    private fun getLimitMarkerResId(limitType: Int, isLarge: Boolean, isAllTime: Boolean): Int {
        return when {
            limitType == LimitConstants.LimitType.LIMIT_TYPE_WIDTH.num -> getWidthResId(
                isLarge,
                isAllTime
            )

            limitType == LimitConstants.LimitType.LIMIT_TYPE_HEIGHT.num -> getHeightResId(
                isLarge,
                isAllTime
            )

            limitType == LimitConstants.LimitType.LIMIT_TYPE_CONSTRUCTION.num -> getFixResId(
                isLarge,
                isAllTime
            )

            limitType == LimitConstants.LimitType.LIMIT_TYPE_CCTV.num -> getDzyResId(
                isLarge,
                isAllTime
            )

            limitType == LimitConstants.LimitType.LIMIT_TYPE_GENERAL.num -> getGeneralResId(
                isLarge,
                isAllTime
            )

            else -> 0
        }
    }


    /**
     * Each picker chooses one of four drawables from the same two flags: size (large or normal)
     * and all-day or part-time.
     */
    private fun getWidthResId(isLarge: Boolean, isTimeAllDay: Boolean): Int {
        return if (isLarge) {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_xiankuan_large
            else
                R.mipmap.ic_limit_map_xiankuan_part_time_large
        } else {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_xiankuan
            else
                R.mipmap.ic_limit_map_xiankuan_part_time
        }
    }

    private fun getHeightResId(isLarge: Boolean, isTimeAllDay: Boolean): Int {
        return if (isLarge) {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_xiangao_large
            else
                R.mipmap.ic_limit_map_xiangao_part_time_large
        } else {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_xiangao
            else
                R.mipmap.ic_limit_map_xiangao_part_time
        }
    }

    private fun getFixResId(isLarge: Boolean, isTimeAllDay: Boolean): Int {
        return if (isLarge) {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_shigong_large
            else
                R.mipmap.ic_limit_map_shigong_part_time_large
        } else {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_shigong
            else
                R.mipmap.ic_limit_map_shigong_part_time
        }
    }

    private fun getDzyResId(isLarge: Boolean, isTimeAllDay: Boolean): Int {
        return if (isLarge) {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_dzy_large
            else
                R.mipmap.ic_limit_map_dzy_part_time_large
        } else {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_dzy
            else
                R.mipmap.ic_limit_map_dzy_part_time
        }
    }

    /**
     * The general type uses the default restriction icon family, the same one getLimitIconResId
     * starts from.
     */
    private fun getGeneralResId(isLarge: Boolean, isTimeAllDay: Boolean): Int {
        return if (isLarge) {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_xianxing_large
            else
                R.mipmap.ic_limit_map_xianxing_part_time_large
        } else {
            if (isTimeAllDay)
                R.mipmap.ic_limit_map_xianxing
            else
                R.mipmap.ic_limit_map_xianxing_part_time
        }
    }

}
