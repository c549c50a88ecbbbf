/*
 * Models a calendar week, month or year as a sealed Period. Each period derives its start and end
 * dates from a target date on every access. The dates list built from that range drives the chart
 * entries, and calendarType gives each subtype a numeric code. Labels format the range with
 * patterns read from string resources when each companion object is first loaded.
 */
package com.caldatro.module_home.v2.base

import app.context.AppContextHolder
import com.brarivia.hayloufun.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

sealed interface Period {
    val startDate: LocalDate

    val endDate: LocalDate

    val isCurrent: Boolean

    val label: String

    /**
     * The when covers every sealed subtype, so adding a new subtype forces this mapping to be
     * updated.
     */
    val calendarType: Int
        get() {
            return when (this) {
                is WeekPeriod -> 0
                is MonthPeriod -> 1
                is YearPeriod -> 2
            }
        }

    /**
     * 生成日期列表
     */
    val dates: ArrayList<LocalDate>
        get() {
            // Builds a new list on each access, with every day from start to end inclusive. A
            // February 2024 month gives 29 dates; if start were after end, the list would be
            // empty.
            val datesArrayList = arrayListOf<LocalDate>()
            var tmpDate = startDate
            while (tmpDate <= endDate) {
                datesArrayList.add(tmpDate)
                tmpDate = tmpDate.plusDays(1)
            }
            return datesArrayList
        }

    data class WeekPeriod(val firstDayOfWeek: DayOfWeek, val targetDate: LocalDate) : Period {

        constructor(currentLocalDate: LocalDate) : this(DayOfWeek.MONDAY, currentLocalDate)

        override val startDate: LocalDate
            get() {
                // Days back to the week start. With a Monday start and a Wednesday target, 3 - 1 =
                // 2 days back. With a Sunday start, 3 - 7 = -4, plus 7 gives 3 days back to
                // Sunday.
                val offset = targetDate.dayOfWeek.value - firstDayOfWeek.value
                return targetDate.minusDays(if (offset >= 0) offset.toLong() else offset + 7L).atStartOfDay().toLocalDate()
            }

        override val endDate: LocalDate
            get() {
                val offset = targetDate.dayOfWeek.value - firstDayOfWeek.value
                // Adds the remaining days to reach six days past the start, so the week is always
                // seven dates.
                return targetDate.plusDays(6 - (if (offset >= 0) offset.toLong() else offset + 7L)).atStartOfDay().toLocalDate()
            }

        /**
         * True when the period ends today or later, so future periods also count as current.
         */
        override val isCurrent: Boolean
            get() = !endDate.isBefore(LocalDate.now())

        override val label: String
            get() = "${startDate.format(weekFormatter)}-${endDate.format(weekFormatter)}"

        companion object {
            val weekFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(AppContextHolder.sContext.getString(R.string.home_yyyyMMDD))

        }

    }

    data class MonthPeriod(val targetDate: LocalDate) : Period {

        override val startDate: LocalDate
            get() = targetDate.withDayOfMonth(1)

        /**
         * lengthOfMonth accounts for leap years, giving 29 for February 2024.
         */
        override val endDate: LocalDate
            get() = targetDate.withDayOfMonth(targetDate.lengthOfMonth())

        override val isCurrent: Boolean
            get() = !endDate.isBefore(LocalDate.now())

        override val label: String
            get() = startDate.format(monthFormatter)

        companion object {
            val monthFormatter: DateTimeFormatter =
                DateTimeFormatter.ofPattern(AppContextHolder.sContext.getString(R.string.home_yyyyMM))
        }

    }

    /**
     * 年类型
     * @property targetDate LocalDate
     * @property startDate LocalDate
     * @property endDate LocalDate
     * @property isCurrent Boolean
     * @property label String
     */
    data class YearPeriod(val targetDate: LocalDate) : Period {

        override val startDate: LocalDate
            get() = targetDate.withDayOfYear(1)

        /**
         * lengthOfYear gives 365 or 366, so the end is always December 31.
         */
        override val endDate: LocalDate
            get() = targetDate.withDayOfYear(targetDate.lengthOfYear())

        override val isCurrent: Boolean
            get() = !endDate.isBefore(LocalDate.now())

        override val label: String
            get() = "${startDate.year}"


        /**
         * Replaces the daily list with the first day of each month, so year charts get twelve
         * entries instead of 365.
         */
        override val dates: ArrayList<LocalDate>
            get() {
                val datesArrayList = arrayListOf<LocalDate>()
                for (month in 1..12) {
                    val tmpDate = LocalDate.of(startDate.year, month, 1)
                    datesArrayList.add(tmpDate)
                }
                return datesArrayList
            }
    }

}
