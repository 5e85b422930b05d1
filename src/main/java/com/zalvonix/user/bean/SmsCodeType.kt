package com.zalvonix.user.bean

/**
 * The type string is stored as a property, so the enum hands back "login" or "cancelAccount" for
 * the request.
 */
enum class SmsCodeType constructor(
    val type: String
) {
    Login("login"),
    LogOff("cancelAccount")
}
