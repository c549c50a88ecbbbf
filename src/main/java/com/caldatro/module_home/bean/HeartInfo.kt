/*
 * Holds heart-rate readings (current, measured and last, each with a Date) plus an integer series;
 * unset dates default to epoch.
 */
package com.caldatro.module_home.bean

import java.util.Date

data class HeartInfo(
    var heartValue: Int = 0,
    var heartDate: Date = Date(0),
    var heartDataList: IntArray = intArrayOf(),
    var heartMeasureDate: Date = Date(0),
    var heartMeasureValue: Int = 0,
    var heartLastValue: Int = 0,
    var heartLastDate: Date = Date(0)
)
