/*
 * Sends a click on the test screen to one of two static actions on TestBleTaskActivity, with the
 * captured activity and the view: mode 0 runs runAction40, and any other mode, negatives included,
 * requests blood-oxygen data.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskResetClickListener implements View.OnClickListener {
    public final int mode;
    public final TestBleTaskActivity activity;

    public TestBleTaskResetClickListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.mode == 0) {
            TestBleTaskActivity.runAction40(this.activity, view);
        } else {
            TestBleTaskActivity.requestSpo2Data(this.activity, view);
        }
    }
}
