/*
 * Holds one Int type, which its comment calls the shortcut position.
 */
package com.zalvonix.map.bean

data class ShortcutsRequest(
    val type: Int// 快捷键位置
)
