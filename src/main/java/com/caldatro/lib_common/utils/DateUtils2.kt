package com.caldatro.lib_common.utils

import java.time.LocalDate
import java.util.Date
import com.caldatro.haylou.utils.DateUtils2 as DayBounds

/** The day-bound forms on a Date that its callers name, on haylou's DateUtils2. */
object DateUtils2 {
    fun toDate(date: LocalDate): Date = DayBounds.toDate(date)
    fun getDayStart(date: Date): Date = DayBounds.startOfDay(date)
    fun getDayEnd(date: Date): Date = DayBounds.endOfDay(date)
    fun dayStart(date: Date): Date = DayBounds.startOfDay(date)
    fun dayEnd(date: Date): Date = DayBounds.endOfDay(date)
}
