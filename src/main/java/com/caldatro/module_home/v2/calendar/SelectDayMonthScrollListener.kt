/*
 * Called as a function each time the calendar reports a newly visible month. It logs the month and
 * rewrites tvCalendar with that month's year, formatted through the home_calendar_year string.
 */
package com.caldatro.module_home.v2.calendar

import com.kizitonwose.calendar.core.CalendarMonth
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.databinding.DialogSelectCalendarBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals

class SelectDayMonthScrollListener(val binding: DialogSelectCalendarBinding, val fragment: SelectDayCalendarFragment) :
    (CalendarMonth) -> Unit {
    override fun invoke(it: CalendarMonth) {
        LogUtil.b(AppGlobals.getLogTag(this), "monthScrollListener     $it")
        binding.tvCalendar.text =
            fragment.getString(R.string.home_calendar_year, it.yearMonth.year.toString())
    }
}
