/*
 * Holds the selected day and one selected week, month and year period, each starting at today, as
 * private mutable flows exposed to observers as read-only StateFlows. Callers step the day with
 * nextDay, goNextDay and previousDay, or jump to a day with setDate. They shift a period with
 * moveToNextPeriod, moveToPreviousPeriod or resetPeriod, where the subtype of the Period passed in
 * decides which of the three flows is written. The companion provides helpers that pick a minimum
 * or maximum while ignoring zeros, and that compute the period one step back.
 */
package com.caldatro.module_home.v2.base

import android.app.Application
import com.brarivia.lib_base.base.BaseViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseStatisticsViewModel(application: Application) : BaseViewModel(application) {
    protected val currentDate = MutableStateFlow(LocalDate.now())
    val currentDateFlow: StateFlow<LocalDate> = currentDate.asStateFlow()

    protected val weekPeriod = MutableStateFlow(Period.WeekPeriod(LocalDate.now()))
    val weekPeriodFlow: StateFlow<Period.WeekPeriod> = weekPeriod.asStateFlow()


    protected val monthPeriod = MutableStateFlow(Period.MonthPeriod(LocalDate.now()))
    val monthPeriodFlow: StateFlow<Period.MonthPeriod> = monthPeriod.asStateFlow()


    protected val yearPeriod = MutableStateFlow(Period.YearPeriod(LocalDate.now()))
    val yearPeriodFlow: StateFlow<Period.YearPeriod> = yearPeriod.asStateFlow()


    /**
     * There is no upper bound here; goNextDay is the variant that stops at today.
     */
    fun nextDay() {
        currentDate.value = currentDate.value.plusDays(1)
    }

    /** Moves to the next day unless the current one is already today; true when it moved. */
    fun goNextDay(): Boolean {
        if (!currentDate.value.isBefore(LocalDate.now())) return false
        nextDay()
        return true
    }

    /**
     * The new value is built from the argument's targetDate, not from the stored flow. plusMonths
     * clamps the day, so a 31st moved into a 30-day month lands on the 30th.
     */
    fun moveToNextPeriod(period: Period) {
        when (period) {
            is Period.WeekPeriod -> {
                weekPeriod.value = Period.WeekPeriod(
                    period.targetDate.plusWeeks(1))
            }

            is Period.MonthPeriod -> {
                monthPeriod.value = Period.MonthPeriod(period.targetDate.plusMonths(1))
            }

            is Period.YearPeriod -> {
                yearPeriod.value = Period.YearPeriod(period.targetDate.plusYears(1))
            }
        }
    }

    fun previousDay() {
        currentDate.value = currentDate.value.minusDays(1)
    }

    fun moveToPreviousPeriod(period: Period) {
        when (period) {
            is Period.WeekPeriod -> {
                // The cast holds because previousPeriod returns the same subtype it was given.
                weekPeriod.value = previousPeriod(period) as Period.WeekPeriod
            }

            is Period.MonthPeriod -> {
                monthPeriod.value = previousPeriod(period) as Period.MonthPeriod
            }

            is Period.YearPeriod -> {
                yearPeriod.value = previousPeriod(period) as Period.YearPeriod
            }
        }
    }

    fun setDate(day: LocalDate) {
        currentDate.value = day
    }

    fun resetPeriod(period: Period, day: LocalDate) {
        when (period) {
            is Period.WeekPeriod -> weekPeriod.value = Period.WeekPeriod(day)
            is Period.MonthPeriod -> monthPeriod.value = Period.MonthPeriod(day)
            is Period.YearPeriod -> yearPeriod.value = Period.YearPeriod(day)
        }
    }

    companion object {
        /**
         * Treats 0 as no value: (0, 5) gives 5, (3, 5) gives 3, and (0, 0) gives 0.
         */
        fun minNonZero(a: Int, b: Int): Int {
            return when {
                a == 0 -> b
                b == 0 -> a
                a > b -> b
                else -> a
            }
        }

        /**
         * Uses the same zero rule as minNonZero but keeps the larger value: (0, 4) gives 4 and (7,
         * 4) gives 7.
         */
        fun maxNonZero(a: Int, b: Int): Int {
            return when {
                a == 0 -> b
                b == 0 -> a
                a < b -> b
                else -> a
            }
        }

        fun previousPeriod(period: Period): Period {
            return when (period) {
                is Period.WeekPeriod -> Period.WeekPeriod(period.targetDate.minusWeeks(1))
                is Period.MonthPeriod -> Period.MonthPeriod(period.targetDate.minusMonths(1))
                is Period.YearPeriod -> Period.YearPeriod(period.targetDate.minusYears(1))
            }
        }
    }
}
