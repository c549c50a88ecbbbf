/*
 * Aggregate HRV figures for a period; toHrvRang gives "--" when maxHrv is 0, else "min-max".
 */
package com.caldatro.module_home.v2.hrv.bean

data class StatisticsTotal(
    val maxHrv: Int = 0,
    val minHrv: Int = 0,
    val avgHrv: Int = 0,
    val avgHrvTotal: Int = 0,
    val validDays: Int = 0,
) {
    fun toHrvRang() = if (maxHrv == 0) "--" else "$minHrv-$maxHrv"

}
