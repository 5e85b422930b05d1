package com.zalvonix.map.bean

/**
 * Fine and violation time stay Strings, so no numeric or date parsing happens here.
 */
data class LimitViolationBean(
    var carnum: String, // 车牌
    var degree: String, //严重程度
    var forfeit: String, //罚款
    var wztime: String //违章时间
)
