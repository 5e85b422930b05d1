package com.zalvonix.map.bean

/**
 * Mutable fields with defaults give a no-argument constructor; hid starts at 0 until assigned.
 */
class SearchHistory {
    var hid: Long = 0// 唯一的key
    var lat: Double = 0.0// y值 latitude
    var lng: Double = 0.0// x值 longitude
    var time: Long = 0//时间戳
    /*内容*/
    var content: String = ""
    var title: String = ""
    var address: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
}
