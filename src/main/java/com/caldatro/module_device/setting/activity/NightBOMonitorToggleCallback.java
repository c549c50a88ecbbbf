/*
 * Turns a one-argument callback carrying a Boolean result into a call to
 * NightBOMonitorActivity.handleSwitchResult, together with the activity and switch state captured
 * at construction; a null argument throws when it is unboxed.
 */
package com.caldatro.module_device.setting.activity;

import kotlin.jvm.functions.Function1;

public final class NightBOMonitorToggleCallback implements Function1 {
    public final NightBOMonitorActivity activity;
    public final boolean enabled;

    public NightBOMonitorToggleCallback(NightBOMonitorActivity nightBOMonitorActivity, boolean enabled) {
        this.activity = nightBOMonitorActivity;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return NightBOMonitorActivity.handleSwitchResult(this.activity, this.enabled, booleanValue);
    }
}
