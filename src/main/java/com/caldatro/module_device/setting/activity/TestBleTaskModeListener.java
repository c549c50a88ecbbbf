/*
 * Click listener that pairs a test activity with a mode chosen at construction and forwards each
 * click, with the clicked view, to one of two static handlers of that activity.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskModeListener implements View.OnClickListener {
    public final TestBleTaskActivity activity;
    public final int mode;

    public TestBleTaskModeListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 picks the first handler; any other value, not only 1, falls to the default one.
        switch (this.mode) {
            case 0:
                TestBleTaskActivity.runAction48$lambda$57(this.activity, view);
                return;
            default:
                TestBleTaskActivity.runAction27$lambda$9(this.activity, view);
                return;
        }
    }
}
