/*
 * Click listener bound to a test activity and a fixed mode; on each click it calls one of two
 * static handlers of that activity with the clicked view.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskResetListener implements View.OnClickListener {
    public final TestBleTaskActivity activity;
    public final int mode;

    public TestBleTaskResetListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The mode is read on every click but never changes after construction, so one instance
        // always hits the same handler.
        switch (this.mode) {
            case 0:
                TestBleTaskActivity.runAction1$lambda$28(this.activity, view);
                return;
            default:
                TestBleTaskActivity.openDoNotDisturb$lambda$16(this.activity, view);
                return;
        }
    }
}
