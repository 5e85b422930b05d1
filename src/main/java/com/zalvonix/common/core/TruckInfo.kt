package com.zalvonix.common.core

import com.google.gson.annotations.SerializedName

/**
 * Gson field names follow the annotations; other fields serialize under their own names.
 */
class TruckInfo {

    //车牌省份
    var plateProvince = ""

    //车牌城市
    var plateCity = ""

    //货车牌照号码
    var plateNumber = ""

    //车牌颜色
    var plateColor = 0

    //总重量
    @SerializedName("weight")
    var totalWeight = 0.0

    //核定重量
    @SerializedName("weightHz")
    var nuclearWeight = 0.0

    //长
    var length = 0.0

    //宽
    var width = 0.0

    //高
    var height = 0.0

    //车轴数
    var axles = 0

    //燃料类型
    var fuelType = 0

    //排量
    var emission = 0

    //货车类型
    @SerializedName("carType")
    var truckType = ""
}
