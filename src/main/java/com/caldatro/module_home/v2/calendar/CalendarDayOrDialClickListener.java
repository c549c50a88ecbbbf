package com.caldatro.module_home.v2.calendar;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;

import java.time.LocalDate;

/**
 * Serves two unrelated click roles chosen by type. What first, second and third must be depends on
 * type, so a mismatched constructor call fails with ClassCastException only on the first click.
 */
public final class CalendarDayOrDialClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public CalendarDayOrDialClickListener(Object first, Object second, int type, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // branches no code constructs and that name another version's members are dropped
        switch (this.type) {
            case 0: {
                // For type 0, first is the clicked day, second the dialog fragment and third the
                // lowest selectable date.
                CalendarDay day = (CalendarDay) this.first;
                SelectDayCalendarFragment fragment = (SelectDayCalendarFragment) this.second;
                LocalDate minDate = (LocalDate) this.third;
                DayPosition position = day.getPosition();
                // Both range ends are inclusive: a day equal to minDate or to fragment.today is
                // accepted.
                LocalDate dayDate = day.getDate();
                // only days of the shown month inside the selectable range react to a click
                if (position == DayPosition.MonthDate && !fragment.getToday().isBefore(dayDate) && !minDate.isAfter(dayDate)) {
                    SelectDayCalendarFragment.DateClickListener listener = fragment.getListener();
                    if (listener != null) {
                        listener.onDayClick(day);
                    }
                    // The dialog closes on any accepted day, even when no listener is set to
                    // receive it.
                    fragment.dismiss();
                }
                return;
            }
        }
    }
}
