/*
 * Binds each month header of the select-day calendar. On every bind it sets the title to the
 * month's full name in the default locale and colors it mainBlue4. The year is not part of this
 * title. create wraps the header view in the fragment's HeaderViewHolder, which supplies
 * titleView.
 */
package com.caldatro.module_home.v2.calendar

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.resolveColor
import java.time.format.TextStyle
import java.util.Locale
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder as MonthHeaderBinder

class SelectDayMonthHeaderBinder : MonthHeaderBinder<SelectDayCalendarFragment.HeaderViewHolder> {
    override fun bind(
        container: SelectDayCalendarFragment.HeaderViewHolder,
        data: CalendarMonth
    ) {
        with(container) {
            titleView.setTextColor(container.view.resolveColor(R.color.mainBlue4))
            titleView.text = data.yearMonth.month.getDisplayName(
                TextStyle.FULL,
                Locale.getDefault()
            )
        }
    }

    override fun create(view: View): SelectDayCalendarFragment.HeaderViewHolder {
        return SelectDayCalendarFragment.HeaderViewHolder(view)
    }
}
