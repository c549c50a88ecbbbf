/*
 * Invoked with a month index plus max, min and avg, it sets a MaxMetDetailsYearFragment's header
 * date and value text; max and min are never read.
 */
package com.caldatro.module_home.view.fragment

import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.hayloufun.R
import app.function.QuadFunction
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

class YearPagerTitleUpdater(
    private val fragment: MaxMetDetailsYearFragment
) : QuadFunction<Int, Int, Int, Int, Unit> {
    override fun invoke(month: Int, max: Int, min: Int, avg: Int) {
        // The label starts at January 1 of the selected year and adds month months, so month 0
        // gives January and 11 December, formatted with monthPattern in the system zone.
        fragment.binding.header.dateText.text = fragment.getString(
            R.string.home_calendar_year_month,
            DateUtils2.formatDateWithPattern(
                Date.from(
                    fragment.selectedDate.with(TemporalAdjusters.firstDayOfYear())
                        .plusMonths(month.toLong())
                        .atStartOfDay(ZoneId.systemDefault()).toInstant()
                ),
                fragment.monthPattern.value
            )
        )
        fragment.binding.valueText.text = LanguageHandler.intOrDash(avg)
    }
}
