/*
 * Shows the OTA dialog with "progress " followed by the float captured at construction, so 0.5f
 * reads "progress 0.5" and 50f reads "progress 50.0".
 */
package com.caldatro.module_device.setting.activity;

public final class OtaProgressRunnable implements Runnable {
    public final TestBleTaskActivity activity;
    public final float progress;

    public OtaProgressRunnable(TestBleTaskActivity testBleTaskActivity, float f) {
        this.activity = testBleTaskActivity;
        this.progress = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = "progress " + this.progress;
        this.activity.showOtaDialog(str);
    }
}
