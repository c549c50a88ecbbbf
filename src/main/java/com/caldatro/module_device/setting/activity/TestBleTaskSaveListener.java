/*
 * Click listener that routes every click, together with its view and the stored test activity, to
 * one of two static handlers fixed by the constructor's mode.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskSaveListener implements View.OnClickListener {
    public final TestBleTaskActivity activity;
    public final int mode;

    public TestBleTaskSaveListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 maps to the first handler; all other mode values share the default handler.
        switch (this.mode) {
            case 0:
                TestBleTaskActivity.runAction29$lambda$35(this.activity, view);
                return;
            default:
                TestBleTaskActivity.startSendLoop$lambda$47(this.activity, view);
                return;
        }
    }
}
