package com.zalvonix.user.truck

/**
 * The num values 1 to 4 are fixed per type, with each type's meaning noted beside it.
 */
enum class SingleSelectType constructor(var num: Int) {
    TRUCK_TYPE(1), // 车型
    TRUCK_EMISSION_STANDARD(2), // 排放标准
    TRUCK_NUM_OF_AXIS(3), // 轴数
    TRUCK_FUEL_TYPE(4) // 燃料类型
}
