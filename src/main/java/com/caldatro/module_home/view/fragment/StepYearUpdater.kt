/*
 * Shows the month and value of a selected chart point in the step year fragment. The Date argument
 * is formatted with yearMonthPattern into the month-average string. The value is truncated to Int
 * before formatInt, so 1234.9 shows as 1234.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.formatDateWithPattern
import com.caldatro.haylou.utils.formatInt
import com.brarivia.hayloufun.R
import java.util.Date

internal class StepYearUpdater(private val fragment: StepDetailsYearFragment) : af.o {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val x = p1 as Int
        val value = p2 as Float
        val oxygen1 = p3 as Date
        fragment.binding.chartHeader.tvDate.text = fragment.getString(
            R.string.home_calendar_year_month_avg,
            oxygen1.formatDateWithPattern(fragment.yearMonthPattern.value)
        )
        fragment.binding.tvValue.text = value.toInt().formatInt()
        return Unit
    }
}
