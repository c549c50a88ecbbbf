/*
 * Models a week, month or year around a target date: each type derives its first and last day in
 * getters, and the shared defaults build the covered dates and the past/current flags from those
 * two values. Nothing is cached, so every read recomputes from the target date and, for the flags,
 * from today.
 */
package com.caldatro.module_home.v2.base

import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.annotation.AnnotationRetention

interface PeriodHealth {
    val beginDate: LocalDate
    val endDate: LocalDate
    val timeString: String
    /**
     * Builds a new list on each read with every day from beginDate through endDate inclusive, e.g.
     * seven dates for a week; it is empty if beginDate is after endDate.
     */
    val rangeLocalDate: MutableList<LocalDate>
        get() = mutableListOf<LocalDate>().apply {
            var tempLocadate = beginDate
            while (tempLocadate <= endDate) {
                add(tempLocadate)
                tempLocadate = tempLocadate.plusDays(1)
            }
        }
    val isCurrent: Boolean
        get() = !canNext
    /**
     * True only when the whole period ended before today, so isCurrent is true for a period ending
     * today or later.
     */
    val canNext: Boolean
        get() = endDate.isBefore(LocalDate.now())

    data class WeekPeriod(
        private val firstDayOfWeek: DayOfWeek,
        val targetLocalDate: LocalDate
    ) : PeriodHealth {
        // Defaults the week start to Monday.
        constructor(currentLocalDate: LocalDate) : this(DayOfWeek.MONDAY, currentLocalDate)

        // Days between the target date and the start of its week (0..6).
        override val beginDate: LocalDate
            get() = targetLocalDate.run {
                // Mod 7 keeps the offset non-negative: with a Sunday start and a Monday target, (1
                // - 7) mod 7 = 1, so the week begins one day earlier.
                val diff =
                    (dayOfWeek.value - firstDayOfWeek.value).toLong().mod(DayOfWeek.SUNDAY.value.toLong())
                minusDays(diff).atStartOfDay().toLocalDate()
            }

        override val endDate: LocalDate
            get() = targetLocalDate.run {
                val diff =
                    (dayOfWeek.value - firstDayOfWeek.value).toLong().mod(DayOfWeek.SUNDAY.value.toLong())
                // With a Monday start and a Wednesday target, diff is 2, so the week ends four
                // days after the target.
                plusDays(6 - diff).atStartOfDay().toLocalDate()
            }

        override val timeString: String
            get() = "${beginDate}~${endDate}"
    }

    data class MonthPeriod(val targetLocalDate: LocalDate) : PeriodHealth {
        override val beginDate: LocalDate
            get() = targetLocalDate.withDayOfMonth(1)
        override val endDate: LocalDate
            get() = targetLocalDate.withDayOfMonth(targetLocalDate.lengthOfMonth())
        override val timeString: String
            get() = "${beginDate.year}/${MonthFormatter.format(beginDate.month.value)}"
    }

    data class YearPeriod(val targetLocalDate: LocalDate) : PeriodHealth {
        override val beginDate: LocalDate
            get() = targetLocalDate.withDayOfYear(1)
        override val endDate: LocalDate
            get() = targetLocalDate.withDayOfYear(targetLocalDate.lengthOfYear())
        override val timeString: String
            get() = "${beginDate.year}"
        /**
         * Lists the first day of each of the twelve months instead of every day.
         */
        override val rangeLocalDate: MutableList<LocalDate>
            get() = mutableListOf<LocalDate>().apply {
                for (i in 1..12) {
                    add(LocalDate.of(beginDate.year, i, 1))
                }
            }
    }

    companion object {

        const val KEY_CALENDAR_TYPE = "calendarType"

        /** Day period type.  */
        const val DAY = -1

        /** Week period type.  */
        const val WEEK = 0

        /** Month period type.  */
        const val MONTH = 1

        /** Year period type.  */
        const val YEAR = 2

        @Retention(AnnotationRetention.SOURCE)
        annotation class CalendarType
    }
}
