/*
 * When run, sets the monitor switch in the activity's binding to the checked state captured at
 * construction; because this changes a view, it must run on the main thread.
 */
package com.caldatro.module_device.setting.activity;

public final class AllDayPressureSwitchRunnable implements Runnable {
    public final AllDayPressureMonitorActivity activity;
    public final boolean enabled;

    public AllDayPressureSwitchRunnable(AllDayPressureMonitorActivity allDayPressureMonitorActivity, boolean enabled) {
        this.activity = allDayPressureMonitorActivity;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getMBinder().monitorSwitch.setChecked(this.enabled);
    }
}
