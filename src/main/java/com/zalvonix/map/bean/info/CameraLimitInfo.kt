/*
 * Camera limit entry that adds a violation count and merged ids.
 */
package com.zalvonix.map.bean.info

/**
 * 电子摄像头 信息
 */
class CameraLimitInfo : BaseLimitInfo() {
    var violationCount: Int = 0//违章次数
    var mergeIds: MutableList<Int> = arrayListOf()
}
