/*
 * Each date maps to either DayData, which carries the details, or NullData, which carries only the
 * date.
 */
package com.caldatro.module_home.v2.stress.bean

import java.time.LocalDate

sealed class StressDayViewData {
    data class DayData(
        val date: LocalDate,
        val details: StressDayDetails
    ) : StressDayViewData()

    data class NullData(
        val date: LocalDate
    ) : StressDayViewData()
}
