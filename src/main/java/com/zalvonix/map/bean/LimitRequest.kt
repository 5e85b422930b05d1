package com.zalvonix.map.bean

/**
 * Every field is required with no defaults, so callers must supply all vehicle dimensions, weights
 * and the radius.
 */
data class LimitRequest(
    val lat: Double,// 纬度
    val lng: Double,//经度

    val plateProvince: String,// 车牌归属省会名字
    val plateCity: String,//车牌归属地市
    val length: Double,//车长
    val width: Double,//车宽
    val height: Double,//车高

    val weight: Double,//车总重
    val weightHz: Double,// 后轴重


    val axles: Int,// 轴数
    val emission: Int,//车辆排放方式

    val fuelType: Int,//燃料类型

    val rad: Int // 查询的半径

)
