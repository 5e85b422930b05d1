package com.victor.widget.license.keyboard.ktx.bean

/**
 * @describe 键盘字母对象类
 */
data class TruckLicenseKeyboardLetterItemBean(
    var content: String = "",
    var isEnable: Boolean = false,
    var spanSize:Int = 1
)
