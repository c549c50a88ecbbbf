/*
 * Adapts a two-argument Kotlin function call to AlarmListActivity.onEditAlarm, passing the stored
 * receiver together with an Alarm and an Integer.
 */
package com.caldatro.hayloufun;

import com.caldatro.module_device.entity.Alarm;
import com.caldatro.module_device.setting.activity.AlarmListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Function2Dispatcher implements Function2{
    public final int dispatchCase;
    public final Object receiver;

    public Function2Dispatcher(Object receiver, int dispatchCase) {
        this.dispatchCase = dispatchCase;
        this.receiver = receiver;
    }

    /**
     * Only dispatchCase 1 makes a call; any other value does nothing, and the result is always
     * Unit.INSTANCE. The constructor takes the receiver before the case number.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // branches no code constructs and that name another version's members are dropped
        switch (dispatchCase) {
            case 1 -> AlarmListActivity.onEditAlarm((AlarmListActivity) receiver, (Alarm) p1, (Integer) p2);
        }
        return Unit.INSTANCE;
    }
}
