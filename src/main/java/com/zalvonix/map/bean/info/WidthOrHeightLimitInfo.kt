/*
 * Width or height limit entry adding truck and heightType strings.
 */
package com.zalvonix.map.bean.info

class WidthOrHeightLimitInfo : BaseLimitInfo() {
    var truckInfo: String = ""
    var heightType: String = ""
}
