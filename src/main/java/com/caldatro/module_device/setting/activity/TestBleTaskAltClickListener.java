/*
 * Sends a click on the test screen to one of two static actions on TestBleTaskActivity, with the
 * captured activity and the view: mode 0 requests sport duration, and any other mode, negatives
 * included, runs runAction71.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskAltClickListener implements View.OnClickListener {
    public final int mode;
    public final TestBleTaskActivity activity;

    public TestBleTaskAltClickListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.mode == 0) {
            TestBleTaskActivity.requestSportDuration(this.activity, view);
        } else {
            TestBleTaskActivity.runAction71(this.activity, view);
        }
    }
}
