/*
 * Click listener storing a test activity and a mode; each click forwards the activity and clicked
 * view to the static handler that the mode selects.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskRunListener implements View.OnClickListener {
    public final TestBleTaskActivity activity;
    public final int mode;

    public TestBleTaskRunListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 selects the first handler; any other number selects the second, so an unexpected
        // mode still runs something.
        switch (this.mode) {
            case 0:
                TestBleTaskActivity.runAction30$lambda$36(this.activity, view);
                return;
            default:
                TestBleTaskActivity.runAction64$lambda$69(this.activity, view);
                return;
        }
    }
}
