/*
 * Deferred task that shows a captured progress value in the test activity's dialog.
 */
package com.caldatro.module_device.setting.activity;

public final class TestBleTaskProgressRunnable implements Runnable {
    public final TestBleTaskActivity activity;
    public final float progress;

    public TestBleTaskProgressRunnable(TestBleTaskActivity testBleTaskActivity, float f) {
        this.activity = testBleTaskActivity;
        this.progress = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Float concatenation keeps the decimal point, so 42.0f yields "progress 42.0".
        String message = "progress " + this.progress;
        this.activity.showOtaDialog(message);
    }
}
