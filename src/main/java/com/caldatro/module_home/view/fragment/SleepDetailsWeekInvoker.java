/*
 * Serves two roles, chosen by type. Type 0 is the week sleep chart selection callback: first is
 * the day offset from Monday, second the sleep minutes, third a nap flag. It sets the subtitle
 * date, the hour and minute text and the status icon, then returns Unit. Any other type builds an
 * unlock handler for a coroutine mutex instead.
 */
package com.caldatro.module_home.view.fragment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import app.function.SuspendErrorHandler;

import com.caldatro.haylou.utils.LanguageHandler;
import com.brarivia.hayloufun.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.MutexImpl;

public final class SleepDetailsWeekInvoker implements SuspendErrorHandler {
    public final int type;
    public final Object target;

    public SleepDetailsWeekInvoker(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // app.function.SuspendErrorHandler
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.type) {
            case 0:
                SleepDetailsWeekFragment sleepDetailsWeekFragment = (SleepDetailsWeekFragment) this.target;
                int intValue = ((Integer) first).intValue();
                float floatValue = ((Float) second).floatValue();
                boolean booleanValue = ((Boolean) third).booleanValue();
                // The date goes back to the Monday of the selected week, or stays put if already
                // Monday, then adds the offset. For a Wednesday, offset 4 gives that week's
                // Friday.
                LocalDate plusDays = sleepDetailsWeekFragment.selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(intValue);
                sleepDetailsWeekFragment.getMBinding().topTitleBinding.titleSub.setText(plusDays.format(DateTimeFormatter.ofPattern(sleepDetailsWeekFragment.getString(R.string.home_DDMM))));
                // The cast truncates: 450.7 becomes 450, shown as 7 h and 30 min.
                int totalMinutes = (int) floatValue;
                int hours = totalMinutes / 60;
                int minutes = totalMinutes % 60;
                // Only an exact 0.0 is formatted through intOrDash. A value such as 0.5 shows
                // plain 0 and 0.
                if (floatValue == 0.0f) {
                    sleepDetailsWeekFragment.getMBinding().sleepHourText.setText(LanguageHandler.intOrDash(hours));
                    sleepDetailsWeekFragment.getMBinding().sleepMinText.setText(LanguageHandler.intOrDash(minutes));
                } else {
                    sleepDetailsWeekFragment.getMBinding().sleepHourText.setText(String.valueOf(hours));
                    sleepDetailsWeekFragment.getMBinding().sleepMinText.setText(String.valueOf(minutes));
                }
                // A set flag shows the nap icon, and a clear flag the night-sleep icon.
                if (booleanValue) {
                    sleepDetailsWeekFragment.getMBinding().sleepStatusIcon.setImageResource(R.mipmap.ic_sleep_nap);
                    break;
                } else {
                    sleepDetailsWeekFragment.getMBinding().sleepStatusIcon.setImageResource(R.mipmap.ic_sleep_sleep);
                    break;
                }
            default:
                // Any other type treats target as a MutexImpl and returns, instead of Unit, the
                // cancellation handler that unlocks it for the owner in second.
                MutexImpl mutex = (MutexImpl) this.target;
                return (Function3<Object, Object, Object, Unit>) (cause, value, context) -> { mutex.unlock(second); return Unit.INSTANCE; };
        }
        // Reached only from type 0, after the break.
        return Unit.INSTANCE;
    }
}
