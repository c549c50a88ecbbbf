/*
 * One click listener serves two unrelated actions, chosen by actionId. Action 0 requests the
 * activity-recognition permission through XXPermissions. Any other value treats the three stored
 * objects as a calendar day, a SelectMonthCalendarActivity and a lower-bound date. In that case a
 * valid day is returned to the caller as the activity result.
 */
package com.caldatro.lib_common.permission;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity;

import java.time.LocalDate;

import app.function.ZeroArgFunction;

/**
 * Shared click listener; actionId selects which of the handled actions runs.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Zero selects the permission request; every other value selects the calendar-day branch.
     */
    public final int actionId;
    /**
     * The three fields are untyped; each branch casts them, so a wrong argument order fails with
     * ClassCastException on click.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // Action 0 expects first to be a FragmentActivity, second the granted action and
                // third the denied one.
                FragmentActivity fragmentActivity = (FragmentActivity) this.first;
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) this.second;
                XXPermissions.with(fragmentActivity).unchecked().permission("android.permission.ACTIVITY_RECOGNITION").request(new PermissionResultCallback(zeroArgFunction, (ZeroArgFunction) this.third));
                break;
            default:
                // first is the clicked day, second is the activity that returns it, and third is
                // the earliest day that may be chosen.
                CalendarDay calendarDay = (CalendarDay) first;
                SelectMonthCalendarActivity selectMonthCalendarActivity = (SelectMonthCalendarActivity) second;
                LocalDate localDate = (LocalDate) third;
                // Only days of the shown month count; in-dates and out-dates from neighbouring
                // months are ignored.
                if (calendarDay.getPosition() == DayPosition.MonthDate) {
                    LocalDate localDate2 = calendarDay.getDate();
                    // This accepts a day that is on or after localDate and not later than today,
                    // with both ends included. A day after today fails the first test, and a day
                    // before localDate fails the second.
                    if (!selectMonthCalendarActivity.getToday().isBefore(localDate2) && !localDate.isAfter(localDate2)) {
                        Intent intent = new Intent();
                        intent.putExtra(SelectMonthCalendarActivity.Companion.getSELECT_DAY_DATE(), calendarDay);
                        // A result code of -1 is Activity.RESULT_OK; the chosen CalendarDay
                        // travels as the extra under the SELECT_DAY_DATE key.
                        selectMonthCalendarActivity.setResult(-1, intent);
                        selectMonthCalendarActivity.finish();
                        break;
                    }
                }
                break;
        }
    }
}
