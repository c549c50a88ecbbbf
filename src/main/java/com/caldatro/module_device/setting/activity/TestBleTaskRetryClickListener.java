/*
 * Sends a click on the test screen to one of two static actions on TestBleTaskActivity, with the
 * captured activity and the view: mode 0 requests location weather, and any other mode, negatives
 * included, calls the retry handler.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskRetryClickListener implements View.OnClickListener {
    public final int mode;
    public final TestBleTaskActivity activity;

    public TestBleTaskRetryClickListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.mode == 0) {
            TestBleTaskActivity.requestLocationWeather(this.activity, view);
        } else {
            TestBleTaskActivity.onRetryClick(this.activity, view);
        }
    }
}
