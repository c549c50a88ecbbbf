/*
 * Records one stress value over the span from startTime to endTime.
 */
package com.caldatro.haylou.db.datahelper.data

data class NadalStress(
    val startTime: Long,
    val endTime: Long,
    val value: Int
)
