/*
 * Models each day in the day view as either a day with weight details or a date with no data, both
 * keyed by that date.
 */
package com.caldatro.module_home.v2.weight.bean

import java.time.LocalDate

// 天视图的数据模型
sealed class WeightDayViewData(open val date: LocalDate) {
    data class DayData(override val date: LocalDate, val details: WeightDayDetails) : // 包含实际体重数据
        WeightDayViewData(date)

    data class NullData(override val date: LocalDate) : // 日期存在但无数据
        WeightDayViewData(date)

}
