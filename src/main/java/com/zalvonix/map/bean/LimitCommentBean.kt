/*
 * Mutable comment record; pics is an empty list unless supplied.
 */
package com.zalvonix.map.bean

data class LimitCommentBean(
    var content: String,
    var createTime: String,
    var headimg: String,
    var nickname: String,
    var pics: List<String> = mutableListOf(),
    var uid: String
)
