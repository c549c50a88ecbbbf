/*
 * Updates the heart year fragment when a chart point is selected, with the index counting months
 * from the first of currentDate's year. The month is formatted with monthFormat and placed into
 * the year-month string resource. The value is either one number or min and max placed into a
 * tilde string resource, rather than going through LocationHelpers as the week and month updaters
 * do.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.formatDateWithPattern
import com.caldatro.haylou.utils.formatInt
import com.brarivia.hayloufun.R
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

internal class HeartYearUpdater(private val fragment: HeartDetailsYearFragment) : af.q {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Unit {
        val x = p1 as Int
        val min = p2 as Int
        val max = p3 as Int
        val oxygen = p4 as Boolean
        val oxygen1 = p5 as Int
        // x = 0 is January 1 and x = 11 is December 1 of that year.
        val date = fragment.currentDate.with(TemporalAdjusters.firstDayOfYear()).plusMonths(x.toLong())
        val instant = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val nounzore = Date.from(instant)
        fragment.binding.chartHeader.tvDate.text = fragment.getString(
            R.string.home_calendar_year_month,
            nounzore.formatDateWithPattern(fragment.monthFormat.value)
        )
        if (oxygen) {
            fragment.binding.tvValue.text = oxygen1.formatInt()
        } else {
            fragment.binding.tvValue.text = fragment.getString(
                R.string.home_calendar_num_tilde_num,
                min.formatInt(),
                max.formatInt()
            )
        }
    }
}
