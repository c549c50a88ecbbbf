/*
 * Click listener holding a test activity and a constructor-chosen mode; every click forwards the
 * activity and the clicked view to one of two static handlers.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskToggleListener implements View.OnClickListener {
    public final TestBleTaskActivity activity;
    public final int mode;

    public TestBleTaskToggleListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 goes to the first handler and all remaining values go to the default one, so the
        // mode works as a two-way flag.
        switch (this.mode) {
            case 0:
                TestBleTaskActivity.runAction23$lambda$22(this.activity, view);
                return;
            default:
                TestBleTaskActivity.openFindWatch$lambda$33(this.activity, view);
                return;
        }
    }
}
