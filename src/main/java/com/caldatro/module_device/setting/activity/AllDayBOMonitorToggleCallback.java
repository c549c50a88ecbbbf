/*
 * Turns a one-argument callback carrying a Boolean result into a call to
 * AllDayBOMonitorActivity.revertSwitchIfFailed, together with the activity and switch state
 * captured at construction; a null argument throws when it is unboxed.
 */
package com.caldatro.module_device.setting.activity;

import kotlin.jvm.functions.Function1;

public final class AllDayBOMonitorToggleCallback implements Function1 {
    public final AllDayBOMonitorActivity activity;
    public final boolean enabled;

    public AllDayBOMonitorToggleCallback(AllDayBOMonitorActivity allDayBOMonitorActivity, boolean enabled) {
        this.activity = allDayBOMonitorActivity;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return AllDayBOMonitorActivity.revertSwitchIfFailed(this.activity, this.enabled, booleanValue);
    }
}
