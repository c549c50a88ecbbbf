/*
 * Handles a selection on the heart-rate day chart. It takes a ten-minute slot index, a rate, a
 * flag and an alternate value, and shows the alternate value when the flag is set or else the
 * rate. Only the rate branch stores into the fragment's selectedValue. It then converts the slot
 * into a clock time on the fragment's selected date for the selection label.
 */
package com.caldatro.module_home.view.fragment;

import java.util.Date;

import app.function.QuadFunction;

import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.DateUtils2;

import kotlin.Unit;

public final class HeartDetailsDayInvoker implements QuadFunction {
    public final HeartDetailsDayFragment fragment;

    public HeartDetailsDayInvoker(HeartDetailsDayFragment heartDetailsDayFragment) {
        this.fragment = heartDetailsDayFragment;
    }

    @Override // app.function.QuadFunction
    public final Object invoke(Object slot, Object rate, Object flag, Object alternate) {
        int slotIndex = (Integer) slot;
        int heartRate = (Integer) rate;
        boolean useAlternate = (Boolean) flag;
        int alternateValue = (Integer) alternate;
        HeartDetailsDayFragment fragment = this.fragment;
        // In this branch selectedValue keeps its previous value.
        if (useAlternate) {
            fragment.getBinding().tvHeartValue.setText(LanguageHandler.intOrDash(alternateValue));
        } else {
            fragment.selectedValue = heartRate;
            fragment.getBinding().tvHeartValue.setText(LanguageHandler.intOrDash(fragment.selectedValue));
        }
        // Each slot covers ten minutes of the selected day.
        Date date = DateUtils2.createDate(fragment.getSelectedDate().getYear(), fragment.getSelectedDate().getMonth().getValue(), fragment.getSelectedDate().getDayOfMonth(),
                slotIndex / 6, slotIndex % 6 * 10, 0);
        // Slot 75 gives hour 75 / 6 = 12 and minute 75 % 6 * 10 = 50, shown as 12:50. Seconds are
        // always 0.
        fragment.getBinding().layoutSelectInfo.tvSelectTime.setText(DateUtils2.formatDate(date, "HH:mm"));
        // Unit is returned because the Kotlin caller expects a function result.
        return Unit.INSTANCE;
    }
}
