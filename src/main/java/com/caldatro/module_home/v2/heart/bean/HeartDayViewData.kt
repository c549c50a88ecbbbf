/*
 * Per-day view state: DayData carries details for its date, and NullData marks a date without
 * details.
 */
package com.caldatro.module_home.v2.heart.bean

import java.time.LocalDate

sealed  class HeartDayViewData{
    data class DayData(val date: LocalDate,val details: HeartDayDetails):HeartDayViewData()
    data class NullData(val date: LocalDate):HeartDayViewData()
}
