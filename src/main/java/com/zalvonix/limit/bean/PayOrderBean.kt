/*
 * Holds a payment order's fields, read from JSON and copied into a WeChat Pay request.
 */
package com.zalvonix.limit.bean

data class PayOrderBean(
    var appId: String = "",
    val nonceStr: String = "",
    val packageValue: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val sign: String = "",
    val timeStamp: String = "",
    val alipayUrl: String = ""
)
