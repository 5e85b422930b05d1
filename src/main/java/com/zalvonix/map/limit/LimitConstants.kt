/*
 * Holds the numeric codes for limit categories and for general-limit sub-types, each read through
 * its num.
 */
package com.zalvonix.map.limit

class LimitConstants {

    enum class LimitType(var num: Int) {
        LIMIT_TYPE_GENERAL(0),// 普通限制区域
        LIMIT_TYPE_CCTV(1),// 禁摄电子眼
        LIMIT_TYPE_CONSTRUCTION(2),// 施工
        LIMIT_TYPE_LENGTH(3),// 道路限长
        LIMIT_TYPE_HEIGHT(4),// 道路限高
        LIMIT_TYPE_WIDTH(5)// 道路限宽
    }

    /**
     * 普通限制区域子类型
     */
    enum class GeneralType(var num: Int) {
        /**
         * Sub-type codes start at 100, apart from the 0 to 5 range of LimitType.
         */
        LIMIT_SUB_TYPE_UNKNOWN(100),
        LIMIT_SUB_TYPE_WEIGHT(101)// 重量限制
    }
}
