package com.victor.widget.license.keyboard.ktx.bean

/**
 * @describe 键盘数字对象类
 */
data class TruckLicenseKeyboardNumItemBean(
    var content: String = ""
)
