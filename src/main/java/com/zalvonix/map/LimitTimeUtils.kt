/*
 * Merges day-and-time rules into one description per group of days that share identical times.
 * Each BaseLimitInfo is read as a day string such as "1;2;3" and a time string such as
 * "07:00~09:00;17:00~19:00". These are painted into a local grid of seven rows, one per day, with
 * 1440 minute cells per row. Days whose rows match are grouped, and each group's marked minutes
 * are turned back into day and time text. Optionally, the day text is converted into Chinese
 * wording, and the groups are joined into one string.
 */
package com.zalvonix.map

import android.text.TextUtils
import com.zalvonix.map.bean.info.BaseLimitInfo

object LimitTimeUtils {
    /**
     * 将一组限行合并到一个限行项
     */
    fun merge(limitInfoList: List<BaseLimitInfo>): String {
        // Each group becomes its day word followed directly by its time text, and groups are
        // joined with "与".
        return toTimeText(mergeToList(limitInfoList))
    }

    fun mergeShowTime(limitInfoList: List<BaseLimitInfo>): String {
        return toTimeText(mergeShowTimeToList(limitInfoList))
    }

    /**
     * 将同样的时间放在一个时段中，并转成文本
     */
    private fun toTimeText(dayGroup: List<LimitTime>): String {
        val builder = StringBuilder()
        for (i in dayGroup.indices) {
            val time = dayGroup[i]
            // There is no separator between the day word and the time text, which has the form
            // "08:00~10:00;16:00~18:00".
            builder.append(toMergedDayWord(time.day)).append(time.time)
            if (i < dayGroup.size - 1) {
                builder.append("与")
            }
        }
        return builder.toString()
    }

    fun mergeToList(limitInfoList: List<BaseLimitInfo>): List<LimitTime> {
        // The flag picks which field feeds the merge: false reads info.time, true reads
        // info.showTime.
        return mergeLimitTime(extractTime(limitInfoList, false))
    }

    fun mergeShowTimeToList(limitInfoList: List<BaseLimitInfo>): List<LimitTime> {
        return mergeLimitTime(extractTime(limitInfoList, true))
    }

    /**
     * 合并全部的时间，并按照day进行分类。
     */
    private fun mergeLimitTime(limitTimeList: List<LimitTime>): List<LimitTime> {
        //初始化7个byte数组，每个数组对应一天的1440分钟
        val bs = Array(7) { ByteArray(24 * 60) }
        // Day values index rows as day minus one, so anything outside 1..7 throws. Overlapping
        // intervals just set the same cells to 1, so they merge into a union.
        for (time in limitTimeList) {
            //拆分星期
            val days = time.splitDay()
            //拆分时间段
            val list = time.splitTime()
            for (i in days) {
                fillOneDay(bs[i - 1], list)
            }
        }
        return parseDayGroup(bs)
    }

    private fun extractTime(
        limitInfoList: List<BaseLimitInfo>,
        showTime: Boolean
    ): List<LimitTime> {
        val list = ArrayList<LimitTime>()
        for (info in limitInfoList) {
            list.add(LimitTime(info.day, if (showTime) info.showTime else info.time))
        }
        return list
    }

    fun toDayWord(day: String): String {
        // Only these exact strings match. A different order or any other combination returns "".
        if (day == "1;2;3;4;5;6;7") return "每天"
        if (day == "1;2;3;4;5") return "工作日"
        if (day == "6;7") return "周末"
        if (day == "1;2;3;4") return "周一至四"
        if (day == "5") return "周五"
        if (day == "5;7") return "周五、日"
        if (day == "1;2;3;4;6") return "周一至四、六"
        return ""
    }

    fun toMergedDayWord(dayText: String): String {
        // An empty string returns "" here because splitDay would otherwise yield no days and leave
        // only "周".
        if (TextUtils.isEmpty(dayText)) return ""
        //确定的描述
        if ("1;2;3;4;5;6;7" == dayText) return "每天"
        if ("1;2;3;4;5" == dayText) return "工作日"
        if ("6;7" == dayText) return "周末"
        //普遍描述
        val days = splitDay(dayText)
        val builder = StringBuilder("周")
        for (i in days.indices) {
            //第一个
            if (i == 0) {
                builder.append(toZHWeek(days[i]))
            } else if (i == days.size - 1) {
                //最后一个
                if (!builder.endsWith("至"))
                    builder.append("、")
                builder.append(toZHWeek(days[i]))
            } else {
                //确定是否需要写"至"或者"、"
                //中间的日期
                if (days[i] - 1 == days[i - 1] && days[i] + 1 == days[i + 1]) {
                    if (!builder.endsWith("至"))
                        builder.append("至")
                    continue
                }
                if (!builder.endsWith("至"))
                    builder.append("、")
                builder.append(toZHWeek(days[i]))
            }
        }
        return builder.toString()
    }

    fun splitDay(day: String): IntArray {
        // Splitting "" gives one empty piece that dropLastWhile removes, so the result is an empty
        // array. A non-numeric piece throws NumberFormatException.
        return day.split(";").dropLastWhile { it.isEmpty() }.map { it.toInt() }.toIntArray()
    }

    /**
     * 在一个保存一天时间的数组中，填充一组区间
     */
    private fun fillOneDay(arr: ByteArray, intervalList: List<Interval>) {
        for (interval in intervalList) {
            fillOneInterval(arr, interval)
        }
    }

    /**
     * 在保存一天时间的数组中填充单个时间段
     */
    private fun fillOneInterval(arr: ByteArray, interval: Interval) {
        // The end minute is exclusive, so "08:00~10:00" marks cells 480 to 599. An end at or
        // before the start marks nothing, and an end past 24:00 throws.
        var startIndex = interval.calculateStartIndex()
        val endIndex = interval.calculateEndIndex()
        while (startIndex < endIndex) {
            arr[startIndex] = 1
            startIndex++
        }
    }

    private fun parseDayGroup(bs: Array<ByteArray>): List<LimitTime> {
        val list = ArrayList<LimitTime>()
        for (i in bs.indices) {
            // This skips days with no time at all, as well as days already absorbed into an
            // earlier group and cleared.
            if (isAllZero(bs[i])) {
                continue
            }
            val dayList = ArrayList<Int>()
            dayList.add(i)
            for (j in i + 1 until bs.size) {
                if (arrayEquals(bs[i], bs[j])) {
                    // Clearing the matched row makes the outer loop skip it later, so each day
                    // lands in exactly one group.
                    cleanArray(bs[j])
                    dayList.add(j)
                }
            }
            list.add(LimitTime(genDayText(dayList), genTimeText(bs[i])))
        }
        return list
    }

    private fun isAllZero(array: ByteArray): Boolean {
        return arrayEquals(ByteArray(array.size), array)
    }

    private fun arrayEquals(array1: ByteArray, array2: ByteArray): Boolean {
        for (i in array1.indices) {
            if (array1[i] != array2[i]) {
                return false
            }
        }
        return true
    }

    private fun cleanArray(array: ByteArray) {
        for (i in array.indices) {
            array[i] = 0
        }
    }

    private fun genDayText(dayList: List<Int>): String {
        val builder = StringBuilder()
        for (day in dayList) {
            // Row indexes are converted back to 1-based days, so rows [5, 6] become "6;7".
            builder.append(day + 1).append(";")
        }
        // This removes the trailing ";". dayList always holds at least the current row.
        builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }

    private fun genTimeText(arr: ByteArray): String {
        val list = genIntervalList(arr)
        val builder = StringBuilder()
        for (interval in list) {
            builder.append(interval.begin)
                .append("~")
                .append(interval.end)
                .append(";")
        }
        // The row is known to be non-zero, so at least one interval exists and the builder is
        // never empty here.
        builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }

    /**
     * The row is scanned for runs of 1s. For example, cells 480 to 599 set gives start 480, then
     * the 0 at 600 sets end 600 and adds Interval(480, 600), which prints as "08:00~10:00".
     */
    private fun genIntervalList(arr: ByteArray): List<Interval> {
        val list = ArrayList<Interval>()
        var startIndex = -1
        var endIndex = -1
        for (i in 0 until 24 * 60) {
            if (startIndex == -1) {
                if (arr[i].toInt() == 1) {
                    startIndex = i
                }
                continue
            }
            if (endIndex == -1) {
                if (arr[i].toInt() == 0) {
                    endIndex = i
                } else {
                    continue
                }
            }
            list.add(Interval(startIndex, endIndex))
            startIndex = -1
            endIndex = -1
        }
        // A run still open at the end of the day is closed at 1440, which prints as "24:00".
        if (startIndex > -1 && endIndex == -1) {
            list.add(Interval(startIndex, 24 * 60))
        }
        return list
    }


    /**
     * day uses the "1;2;3" form and time uses the "HH:mm~HH:mm;HH:mm~HH:mm" form, and both split
     * on ";".
     */
    class LimitTime(
        var day: String,
        var time: String
    ) {
        fun splitDay(): IntArray {
            return day.split(";").dropLastWhile { it.isEmpty() }.map { it.toInt() }.toIntArray()
        }

        fun splitTime(): List<Interval> {
            val list = ArrayList<Interval>()
            for (timeText in time.split(";").dropLastWhile { it.isEmpty() }) {
                // A segment without "~", or a time without ":", throws an index error in the
                // constructors below.
                list.add(Interval(timeText))
            }
            return list
        }
    }

    class Interval {

        var begin: Time
        var end: Time

        constructor(start: Int, end: Int) {
            // A minute-of-day index is converted to hour and minute, so 1440 becomes 24:00.
            begin = Time(start / 60, start % 60)
            this.end = Time(end / 60, end % 60)
        }

        constructor(text: String) {
            val times = text.split("~").dropLastWhile { it.isEmpty() }.toTypedArray()
            begin = Time(times[0])
            end = Time(times[1])
        }

        fun calculateStartIndex(): Int {
            // This yields a cell index into a 1440-cell row.
            return begin.hour * 60 + begin.minute
        }

        fun calculateEndIndex(): Int {
            return end.hour * 60 + end.minute
        }
    }

    class Time {
        var hour: Int = 0
        var minute: Int = 0

        constructor(hour: Int, minute: Int) {
            this.hour = hour
            this.minute = minute
        }

        constructor(timeText: String) {
            val timeTextArr = timeText.split(":").dropLastWhile { it.isEmpty() }
            hour = timeTextArr[0].toInt()
            minute = timeTextArr[1].toInt()
        }

        /**
         * The output is zero-padded to two digits, for example Time(8, 5) gives "08:05".
         * genTimeText relies on this when appending begin and end.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            if (hour < 10) {
                builder.append("0")
            }
            builder.append(hour)
                .append(":")
            if (minute < 10) {
                builder.append("0")
            }
            builder.append(minute)
            return builder.toString()
        }
    }

    private fun toZHWeek(day: Int): String {
        // Days 1 to 7 map to Monday through Sunday. Any other value yields "".
        return when (day) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "日"
            else -> ""
        }
    }
}
