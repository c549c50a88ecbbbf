/*
 * Writes each calendar month header's title as the full month name in the device's default locale,
 * using the header container that SelectMonthCalendarActivity defines.
 */
package com.caldatro.module_home.view.activity

import android.view.View
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder as HeaderBinder
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.format.TextStyle
import java.util.Locale

class MonthHeaderBinder : HeaderBinder<SelectMonthCalendarActivity.MonthHeaderContainer> {
    override fun create(view: View) =
        SelectMonthCalendarActivity.MonthHeaderContainer(view)

    override fun bind(
        container: SelectMonthCalendarActivity.MonthHeaderContainer,
        month: CalendarMonth
    ) {
        // Only the month name is shown, such as "June" for an English locale; the year is left to
        // the activity's subtitle.
        container.titleText.text =
            month.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
    }
}
