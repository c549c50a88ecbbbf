package com.caldatro.module_home.v2.spo2.bean

import java.time.LocalDate

/**
 * 每一天的血氧数据，作为页面的数据
 */
sealed class Spo2DayViewData {

    /**
     * 对应的日期的血氧数据
     */
    data class DayData(
        val date: LocalDate,
        val details: Spo2DayDetails
    ) : Spo2DayViewData()

    // 当时该天血氧数据为空
    data class NullData(val date: LocalDate) : Spo2DayViewData()
}
