/*
 * Construction limit entry adding truck text, which parceling does not carry.
 */
package com.zalvonix.map.bean.info

class ConstructionLimitInfo : BaseLimitInfo() {
    var truckInfo: String = ""
}
