/*
 * Click listener built from a test activity and a mode; the mode decides which of two static
 * activity handlers receives each click and its view.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskStartListener implements View.OnClickListener {
    public final TestBleTaskActivity activity;
    public final int mode;

    public TestBleTaskStartListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch checks only for 0; every other mode value goes to the default handler.
        switch (this.mode) {
            case 0:
                TestBleTaskActivity.runAction31$lambda$38(this.activity, view);
                return;
            default:
                TestBleTaskActivity.runAction66$lambda$71(this.activity, view);
                return;
        }
    }
}
