/*
 * Deferred task that copies the enable flag captured at construction into the activity's off-arm
 * lock info and then passes that same info object back through the activity's setter.
 */
package com.caldatro.module_device.setting.activity;

import com.brarivia.protocol.data.bean.OffArmLockInfo;

public final class ArmOffLockEnableRunnable implements Runnable {
    public final DeviceArmOffLockActivity activity;
    public final boolean enable;

    public ArmOffLockEnableRunnable(DeviceArmOffLockActivity deviceArmOffLockActivity, boolean z) {
        this.activity = deviceArmOffLockActivity;
        this.enable = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeviceArmOffLockActivity activity = this.activity;
        OffArmLockInfo info = activity.getInfo();
        // With no info loaded there is nothing to update, so the run is skipped instead of
        // failing.
        if (info != null) {
            info.setEnable(this.enable);
            activity.setOffArmLockInfo(info);
        }
    }
}
