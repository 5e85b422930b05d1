/*
 * Holds an optional list of nested entries of this same type.
 */
package com.zalvonix.user.truck.chain

/**
 * 车牌校验数据类
 */
class TruckLicenseInvalidData {

    var list: List<TruckLicenseInvalidData>? = null
}
