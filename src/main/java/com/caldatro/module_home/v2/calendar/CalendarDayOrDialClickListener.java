package com.caldatro.module_home.v2.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.caldatro.module_device.HostActivity;
import com.caldatro.module_device.dial.ui.DialDetailsFragment;
import com.caldatro.module_device.dial.ui.item.DialViewDelegate;
import com.caldatro.module_device.dial.ui.item.RecentDialDelegate;
import com.caldatro.module_device.entity.DialDetail;
import com.caldatro.module_device.setting.activity.DeviceConfigActivity;

import java.time.LocalDate;

import kotlin.jvm.functions.Function2;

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
        switch (this.type) {
            case 0: {
                // For type 0, first is the clicked day, second the dialog fragment and third the
                // lowest selectable date.
                CalendarDay day = (CalendarDay) this.first;
                SelectDayCalendarFragment fragment = (SelectDayCalendarFragment) this.second;
                LocalDate minDate = (LocalDate) this.third;
                DayPosition position = day.getPosition();
                // Both range ends are inclusive: a day equal to minDate or to fragment.maxDate is
                // accepted.
                LocalDate dayDate = day.getDate();
                // only days of the shown month inside the selectable range react to a click
                if (position == DayPosition.MonthDate && !fragment.maxDate.isBefore(dayDate) && !minDate.isAfter(dayDate)) {
                    SelectDayCalendarFragment.OnDaySelectedListener listener = fragment.onDaySelectedListener;
                    if (listener != null) {
                        listener.onDaySelected(day);
                    }
                    // The dialog closes on any accepted day, even when no listener is set to
                    // receive it.
                    fragment.dismiss();
                }
                return;
            }
            default: {
                // Any type other than 0 means first is a RecentDialDelegate, second the DialDetail
                // and third its ViewHolder.
                DialViewDelegate delegate = (RecentDialDelegate) this.first;
                DialDetail detail = (DialDetail) this.second;
                DialViewDelegate.ViewHolder holder = (DialViewDelegate.ViewHolder) this.third;
                // A click does nothing unless checkDeviceConnected returns true.
                if (DeviceConfigActivity.Companion.checkDeviceConnected()) {
                    Function2 dialClickListener = delegate.getDialClickListener();
                    // A delegate-supplied dialClickListener replaces the default navigation
                    // entirely.
                    if (dialClickListener == null) {
                        // Dial type 0 opens DialDetailsFragment inside HostActivity. Other types
                        // go through HostActivity.launch. Both pass the detail under the key
                        // "DialDetail".
                        if (detail.getType() == 0) {
                            String canonicalName = DialDetailsFragment.class.getCanonicalName();
                            Context context = holder.getContext();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DialDetail", detail);
                            HostActivity.Companion.launchFragment(context, canonicalName, "", bundle);
                        } else {
                            Context context = holder.getContext();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DialDetail", detail);
                            HostActivity.Companion.launch(context, bundle);
                        }
                    } else {
                        // If the holder is not currently bound, the position passed here can be
                        // RecyclerView.NO_POSITION (-1).
                        dialClickListener.invoke(detail, holder.getBindingAdapterPosition());
                    }
                }
                return;
            }
        }
    }
}
