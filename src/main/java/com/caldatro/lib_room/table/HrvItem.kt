/*
 * One HRV value at an hour and minute; @Keep stops shrinking tools from removing or renaming it.
 */
package com.caldatro.lib_room.table

import androidx.annotation.Keep

@Keep
data class HrvItem(
    val hrv: Int,
    val hour: Int,
    val min: Int,
) {
    /**
     * hrv对应的时间点，转成当天分钟数
     */
    fun toTimeOffset(): Int {
        // Example: 13:30 gives 13 * 60 + 30 = 810.
        return hour * 60 + min
    }
}
