/*
 * Room entity: each search_history row stores one searched place and when.
 */
package com.zalvonix.map.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history")
class SearchHistory {
    /**
     * Left at 0, Room assigns hid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var hid: Long = 0// 唯一的key
    var lat: Double = 0.0// y值 latitude
    var lng: Double = 0.0// x值 longitude
    /**
     * Column is operate_time; queries must use that name.
     */
    @ColumnInfo(name = "operate_time")
    var time: Long = 0//时间戳
    /*内容*/
    var content: String = ""
    var title: String = ""
    var address: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
}
