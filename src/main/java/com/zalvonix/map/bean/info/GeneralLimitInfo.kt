/*
 * Limit entry with extra fields, which parceling drops, as it does for the other subclasses.
 */
package com.zalvonix.map.bean.info

/**
 * 行政区域定义的限行路段、区域、学校限行等
 */
class GeneralLimitInfo : BaseLimitInfo() {
    var truckInfo: String = ""
    var riskLevel = 0
    var subType = 0
    var immigrant = false
    var lawWay: String? = null
}
