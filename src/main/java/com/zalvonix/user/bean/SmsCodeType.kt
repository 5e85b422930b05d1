package com.zalvonix.user.bean

/**
 * The type string is only a constructor parameter and is not stored, so the enum cannot hand back
 * "login" or "cancelAccount".
 */
enum class SmsCodeType constructor(
    type: String
) {
    Login("login"),
    LogOff("cancelAccount")
}
