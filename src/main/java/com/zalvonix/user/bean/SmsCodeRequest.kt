/*
 * Body for requestSmsCode, carrying the phone number and a code type.
 */
package com.zalvonix.user.bean

data class SmsCodeRequest(
    var phone: String = "",
    var type: String = ""
)
