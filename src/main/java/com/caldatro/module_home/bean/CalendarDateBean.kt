package com.caldatro.module_home.bean

/**
 * 日历年月日
 **/

data class CalendarDateBean(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var recordTime: Long = 0,
)
