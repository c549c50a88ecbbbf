package com.caldatro.module_home.v2.pai.bean

import com.caldatro.lib_room.table.Pai7DayTotal
import com.caldatro.lib_room.table.VitalityIndexTable
import java.time.LocalDate

sealed class PaiDayViewData(open val date: LocalDate) {
    data class NullDayData(override val date: LocalDate) : PaiDayViewData(date)

    data class PaiDayData(
        override val date: LocalDate,
        val paiDayData: VitalityIndexTable?,
        val pai7DayTotal: Pai7DayTotal?,
        val paiChartData: List<Pai7DayTotal>
    ) : PaiDayViewData(date)

    /**
     * True only when this page's date is before today; LocalDate.now() is read on every access, so the
     * result is never cached.
     */
    val canNext: Boolean
        get() = this.date.isBefore(LocalDate.now())

    companion object
}
