/*
 * Shows the date and value of a selected chart point in the MaxMet week fragment, with the same
 * four-argument layout as the month updater. The start of the week is chosen from the last entry
 * of weekDays, and the index is then added as days. The day is turned into a Date at local
 * midnight and formatted with the day-month pattern.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.formatDateWithPattern
import com.caldatro.haylou.utils.formatInt
import com.brarivia.hayloufun.R
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

internal class MaxMetWeekUpdater(private val fragment: MaxMetDetailsWeekFragment) : af.p {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        val x = p1 as Int
        p2 as Int
        p3 as Int
        val value = p4 as Int
        // weekDays must not be empty, because last() throws on an empty list.
        val date = (if (fragment.weekDays.last().value == DayOfWeek.SUNDAY.value) {
            fragment.selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        } else {
            fragment.selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        }).plusDays(x.toLong())
        val instant = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val nounzore = Date.from(instant)
        fragment.binding.chartHeader.tvDate.text = nounzore.formatDateWithPattern(
            fragment.getString(R.string.home_DDMM)
        )
        fragment.binding.tvValue.text = value.formatInt()
    }
}
