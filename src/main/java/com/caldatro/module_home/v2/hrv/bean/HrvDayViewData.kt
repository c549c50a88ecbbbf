/*
 * Per-day view state: NullData carries only the date, and DayData also carries that day's
 * HrvDayDetails.
 */
package com.caldatro.module_home.v2.hrv.bean

import java.time.LocalDate

sealed class HrvDayViewData {
    data class NullData(
        val date: LocalDate,
    ) : HrvDayViewData()

    data class DayData(
        val date: LocalDate,
        val details: HrvDayDetails,
    ) : HrvDayViewData()
}
