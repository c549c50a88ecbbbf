/*
 * Click listener combining a test activity with a mode number; each click passes the activity and
 * the clicked view to one of two static handlers.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskStopListener implements View.OnClickListener {
    public final TestBleTaskActivity activity;
    public final int mode;

    public TestBleTaskStopListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 runs the first handler; every other value, including ones never used in the
        // constructor call, runs the second.
        switch (this.mode) {
            case 0:
                TestBleTaskActivity.openAlarmListAgain$lambda$19(this.activity, view);
                return;
            default:
                TestBleTaskActivity.runAction67$lambda$72(this.activity, view);
                return;
        }
    }
}
