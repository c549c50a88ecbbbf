/*
 * Sends a click on the test screen to one of two static actions on TestBleTaskActivity, with the
 * captured activity and the view: mode 0 runs runAction41, and any other mode, negatives included,
 * requests sleep data.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskScanClickListener implements View.OnClickListener {
    public final int mode;
    public final TestBleTaskActivity activity;

    public TestBleTaskScanClickListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.mode == 0) {
            TestBleTaskActivity.runAction41(this.activity, view);
        } else {
            TestBleTaskActivity.requestSleepData(this.activity, view);
        }
    }
}
