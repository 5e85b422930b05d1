/*
 * Request body holding a list of integer ids, empty by default.
 */
package com.zalvonix.map.bean

data class LimitCommentRequest(
    var ids: List<Int> = mutableListOf()
)
