/*
 * Runs one of four zero-argument calls on a stored receiver, selected by dispatchCase, and returns
 * the call's result.
 */
package com.caldatro.hayloufun;

import com.caldatro.module_device.setting.activity.DrinkReminderListActivity;
import com.caldatro.module_home.view.fragment.MaxMetDetailsYearFragment;

import kotlinx.coroutines.rx3.RxSchedulerKt;

public final class ZeroArgDispatcher implements af.a_2{
    public final int dispatchCase;
    public final Object receiver;

    public ZeroArgDispatcher(Object receiver, int dispatchCase) {
        this.dispatchCase = dispatchCase;
        this.receiver = receiver;
    }

    /**
     * Case 2 returns the fragment's string for home_calendar_year_month_format. Any value outside
     * 0 to 2 passes the receiver as a Runnable to RxSchedulerKt.a. The receiver's type must fit
     * the chosen case, or its cast fails.
     */
    @Override
    public final Object invoke() {
        return switch (dispatchCase) {
            case 0 -> HomeActivity.getTabTexts((HomeActivity) receiver);
            case 1 -> DrinkReminderListActivity.onToggleSynced((DrinkReminderListActivity) receiver);
            case 2 -> ((MaxMetDetailsYearFragment) receiver).getString(com.brarivia.hayloufun.R.string.home_calendar_year_month_format);
            default -> RxSchedulerKt.a((Runnable) receiver);
        };
    }
}
