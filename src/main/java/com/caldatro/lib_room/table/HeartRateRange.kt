/*
 * Groups maximum, minimum and average heart rate, any of which may be null.
 */
package com.caldatro.lib_room.table

data class HeartRateRange(
    val maxHr: Int?,
    val minHr: Int?,
    val avgHr: Int?
)
