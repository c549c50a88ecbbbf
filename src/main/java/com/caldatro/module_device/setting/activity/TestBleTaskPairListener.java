/*
 * Click listener holding a test activity and a mode; each click hands the activity and the clicked
 * view to one of two static handlers chosen by that mode.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskPairListener implements View.OnClickListener {
    public final TestBleTaskActivity activity;
    public final int mode;

    public TestBleTaskPairListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 0 reaches the first handler; every other mode value, negative ones included,
        // runs the second.
        switch (this.mode) {
            case 0:
                TestBleTaskActivity.openDrinkReminderListAgain$lambda$20(this.activity, view);
                return;
            default:
                TestBleTaskActivity.runAction69$lambda$74(this.activity, view);
                return;
        }
    }
}
