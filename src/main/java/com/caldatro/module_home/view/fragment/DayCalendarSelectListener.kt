/*
 * Forwards a day picked in the day calendar picker to the owning details fragment's
 * onDateSelected, passing only the CalendarDay's LocalDate.
 */
package com.caldatro.module_home.view.fragment

import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.module_home.v2.calendar.SelectDayCalendarFragment

/**
 * 选择器监听
 */
class DayCalendarSelectListener(val fragment: BaseDetailsFragment) :
    SelectDayCalendarFragment.DateClickListener {
    override fun onDayClick(date: CalendarDay) {
        fragment.onDateSelected(date.date)
    }
}
