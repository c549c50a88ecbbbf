package com.caldatro.lib_common.utils

import com.caldatro.haylou.utils.DateUtils2
import java.time.LocalDate
import java.util.Date

/** The day-bound forms its callers name, on DateUtils2's. */
object DateTimeUtils {
    fun toDate(date: LocalDate): Date = DateUtils2.toDate(date)
    fun getStartOfDay(date: Date): Date = DateUtils2.startOfDay(date)
    fun getEndOfDay(date: Date): Date = DateUtils2.endOfDay(date)
}
