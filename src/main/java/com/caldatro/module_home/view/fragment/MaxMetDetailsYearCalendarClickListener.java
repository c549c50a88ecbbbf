/*
 * Opens SelectMonthCalendarActivity, passing the fragment's selectedDate and the MAX_MET_TYPE date
 * type, through the fragment's calendarLauncher so the picked month comes back to that launcher's
 * registered callback.
 */
package com.caldatro.module_home.view.fragment;

import android.content.Intent;
import android.view.View;

import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity;

public final class MaxMetDetailsYearCalendarClickListener implements View.OnClickListener {
    public final MaxMetDetailsYearFragment fragment;

    public MaxMetDetailsYearCalendarClickListener(MaxMetDetailsYearFragment maxMetDetailsYearFragment) {
        this.fragment = maxMetDetailsYearFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaxMetDetailsYearFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getContext(), SelectMonthCalendarActivity.class);
        intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, fragment.selectedDate);
        intent.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.MAX_MET_TYPE);
        // calendarLauncher must already be registered, because the launch goes through it and not
        // through startActivity.
        fragment.calendarLauncher.launch(intent);
    }
}
