/*
 * Holds long-sit reminder settings; only duration is mutable, and it defaults to 60.
 */
package com.brarivia.protocol.data.bean

data class LongSitReminder(
    val enable: Boolean,
    val startTime: String,
    val endTime: String,
    val doNotDisturbAtNoon: Boolean,
    var duration: Int = 1 * 60
)
