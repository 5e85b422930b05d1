/*
 * Returned by the login, relogin and VIP-status calls; uid is read-only here.
 */
package com.zalvonix.user.bean

class UserData {
    var isVip: Int = 0 // 会员
    var vipEndTime: Long = 0
    val uid: Int = 0
    var token: String = ""
    var avatar: String=""  // 头像
    var name: String = ""  // 姓名
}
