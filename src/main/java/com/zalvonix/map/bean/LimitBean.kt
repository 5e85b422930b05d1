/*
 * Holds one map record of restriction data: place and coordinates, vehicle limits such as weight,
 * axle, size and standard, time windows, a danger level, and user-report details. The generated
 * equals, hashCode, copy and toString cover every constructor field.
 */
package com.zalvonix.map.bean

/**
 * Every parameter except mergeIds must be passed. mergeIds defaults to an empty list and is the
 * only var, so reassigning it changes equals and hashCode. A plain copy() shares the same list.
 */
data class LimitBean (
    val _id: Long,
    val _name:String,
    val _location:String,
    val wz_quyu_link_ids:String,
    val danshuang:Int,
val danger_time:String,
val quyu_type:String,
val point_type:Int,
val show_limit_time:String,
val pic_url:String,
val link_id:Int,
val begin_date:String,
val deadline:String,
val lat:Double,
val lon:Double,
val otherWeight:Float,
val weizhangdianFlag:Int, //0 限行区域 1 违章点

var mergeIds:List<Int> = arrayListOf(),


    val danger:Int,//最大限该 危险度
    val weizhangCnt:Int,//违章点个数
val guoBiao: Int,//国标
val maxGuoBiao: Int,//最大国标
val maxOtherWeight: Float,//最大其他限行
val dangerDesc: Int,  //建议降低车速

val isPass: Int,   //0 为不可以通行 1 可以通行
val fuelType: String,  //电动车通行

val axle: Int,
val maxAxle: Int,
val limitDay: String,
val limitTime: String,
val showLimitTime: String,
val weight: Double,
val maxWeight: Double,
val localType: Int,  // 功能区域类型

val width: Double,
val height: Double,
val length: Double,

val maxDistinct: Int,
val heightType: String,//  根据国标自己设置的 超高 不超高
val id: Int,
val zan: Int,
val fan: Int,
val gonggaoId: Int,
val pinglun: Int,
val quyu: String,
val name: String,
val location: String,
val carSheng: String,
val carLetter: String,
val picUrl: String,
val userContact: String,
val helpNum: String,
val userContactTime: String,
val userCarNum: String

)
