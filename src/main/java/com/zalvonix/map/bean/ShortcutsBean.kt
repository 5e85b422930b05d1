/*
 * Describes one shortcut entry; every field defaults, so it builds with no arguments.
 */
package com.zalvonix.map.bean

data class ShortcutsBean(
    val id: Int = 0,
    val name: String = "",
    val icon: String = "",
    val url: String = "",
    val openWay: Int = 0,// 打开方式
    val originalId: String = "",
    val param: String = "",
    val cornerMark: String = ""
)
