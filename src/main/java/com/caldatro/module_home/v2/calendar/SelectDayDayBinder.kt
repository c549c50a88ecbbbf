/*
 * Binds each day cell of the select-day calendar. It fills in the day number, attaches a click
 * listener, and colors and decorates the cell using the fragment's selectedDate, today and
 * dateBeans plus the maxDate given at construction. The two icon stubs are inflated only on the
 * first bind that needs them, and the resulting views are cached on the DayViewHolder. Later binds
 * of a recycled holder then only toggle visibility.
 */
package com.caldatro.module_home.v2.calendar

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.brarivia.hayloufun.R
import java.time.LocalDate
import com.kizitonwose.calendar.view.MonthDayBinder as DayBinder

class SelectDayDayBinder(
    private val fragment: SelectDayCalendarFragment,
    private val maxDate: LocalDate
) : DayBinder<SelectDayCalendarFragment.DayViewHolder> {
    override fun bind(
        container: SelectDayCalendarFragment.DayViewHolder,
        data: CalendarDay
    ) {
        val today = data.date
        val itemView: View = container.view
        // Copies the day layout and text view from the binding into the holder fields on every
        // bind, because the rest of the method works through those nullable fields.
        with(container.binding) {
            container.dayLayout = dayLayout
            container.dayText = tvDay
        }

        container.dayText?.text = today.dayOfMonth.toString()
        // A new listener is built on each bind, so it carries the CalendarDay currently shown by
        // this recycled cell.
        container.dayLayout?.setOnClickListener(CalendarDayOrDialClickListener(data, fragment, 0, maxDate))
        if (data.position == DayPosition.MonthDate) {
            container.dayText?.isVisible = true
            val isSelected = today == fragment.selectedDate
            if (isSelected) {
                container.dayText?.setTextColor(itemView.context.getColor(R.color.text_white))
                // This null check on the cached dotIcon keeps the stub from being inflated a
                // second time for the same holder.
                if (container.dotIcon == null) {
                    container.dotIcon = container.binding.stubBgProxy?.viewStub?.inflate() as? AppCompatImageView
                }
                container.dotIcon?.visibility = View.VISIBLE
            } else {
                container.dotIcon?.visibility = View.GONE
                // Order matters here: a day after fragment.today turns grey before maxDate is
                // checked, so only days from maxDate through fragment.today get the dark color.
                // For example, if maxDate is five days ago, a day three days back is dark and a
                // day ten days back is grey.
                when {
                    fragment.today.isBefore(today) -> {
                        container.dayText?.setTextColor(itemView.context.getColor(R.color.textGrayish4))
                    }

                    maxDate.isAfter(today) -> {
                        // 早于maxDate的日期展示灰色
                        container.dayText?.setTextColor(itemView.context.getColor(R.color.textGrayish4))
                    }

                    else -> {
                        container.dayText?.setTextColor(itemView.context.getColor(R.color.textDarkGrey4))
                    }
                }
            }
            val get = fragment.dateBeans[today]
            // The icon is hidden first so a recycled holder whose previous day had a dateBeans
            // entry does not keep showing it.
            container.selectedIcon?.visibility = View.GONE
            if (get != null) {
                if (container.selectedIcon == null) {
                    container.selectedIcon = container.binding.stubDotProxy?.viewStub?.inflate() as? AppCompatImageView
                }
                container.selectedIcon?.visibility = View.VISIBLE
                // 选择日期变色
                if (today == fragment.selectedDate) {
                    container.selectedIcon?.setBackgroundResource(R.drawable.shape_conner20_white)
                } else {
                    container.selectedIcon?.setBackgroundResource(R.drawable.shape_conner20_287eff)
                }

            }
        } else {
            // Leading and trailing days of neighboring months show nothing, although the click
            // listener set above stays attached to them.
            container.dayText?.visibility = View.GONE
            container.dotIcon?.visibility = View.GONE
            container.selectedIcon?.visibility = View.GONE
        }
    }

    override fun create(view: View): SelectDayCalendarFragment.DayViewHolder {
        return SelectDayCalendarFragment.DayViewHolder(view)
    }
}
