/*
 * Writes the header date and value texts of a details fragment when a chart point is selected,
 * casting the three untyped arguments per type. Each branch reads the fragment's own date state or
 * pattern resource and formats the point's value, and the result is always Unit.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.formatDateWithPattern
import com.caldatro.haylou.utils.formatInt
import com.caldatro.haylou.utils.formatNumber
import com.brarivia.hayloufun.R
import math.NumberUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Shows the selected chart point of the consume year (type 0), sleep month (type 1)
 * or step week (any other type) details fragment.
 */
internal class DetailsUpdater2(private val fragment: BaseDetailsFragment, private val type: Int) : af.o {
    /**
     * p1 is the point index and p2 its value. p3 is a Date for type 0 and the default branch, and
     * a Boolean for type 1. An argument of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            0 -> {
                val fragment = fragment as ConsumeDetailsYearFragment
                val x = p1 as Int
                val value = p2 as Float
                val xValueIndex = p3 as Date
                fragment.binding.chartHeader.tvDate.text = fragment.getString(
                    R.string.home_calendar_year_month_avg,
                    xValueIndex.formatDateWithPattern(fragment.yearPattern.value)
                )
                // The float goes through NumberUtils.roundToInt and formatNumber, unlike the step
                // branch, which truncates with toInt and uses formatInt.
                fragment.binding.tvValue.text = NumberUtils.roundToInt(value).formatNumber()
            }

            1 -> {
                val fragment = fragment as SleepDetailsMonthFragment
                val x = p1 as Int
                val value = p2 as Float
                val nap = p3 as Boolean
                if (nap) {
                    fragment.binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_nap)
                } else {
                    fragment.binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_sleep)
                }
                // The index counts days from the first of the selected month: x = 0 is day 1 and x
                // = 14 is day 15.
                val date = LocalDate.of(
                    fragment.selectedDate.year,
                    fragment.selectedDate.month,
                    1
                ).plusDays(x.toLong())
                fragment.binding.chartHeader.tvDate.text =
                    date.format(DateTimeFormatter.ofPattern(fragment.getString(R.string.home_DDMM)))
                // The value is split as minutes: 135.0 gives 2 hours and 15 minutes, and toInt
                // drops any fraction first.
                val i = value.toInt()
                val hour = i / 60
                val minute = i % 60
                // Only an exact zero goes through formatInt; every other value is shown with plain
                // toString.
                if (value == 0f) {
                    fragment.binding.tvHour.text = hour.formatInt()
                    fragment.binding.tvMinute.text = minute.formatInt()
                } else {
                    fragment.binding.tvHour.text = hour.toString()
                    fragment.binding.tvMinute.text = minute.toString()
                }
            }

            else -> {
                val fragment = fragment as StepDetailsWeekFragment
                val x = p1 as Int
                val value = p2 as Float
                val oxygen1 = p3 as Date
                fragment.binding.chartHeader.tvDate.text = oxygen1.formatDateWithPattern(fragment.getString(R.string.home_DDMM))
                // toInt truncates, so 99.9 shows as 99.
                fragment.binding.tvValue.text = value.toInt().formatInt()
            }
        }
        return Unit
    }
}
