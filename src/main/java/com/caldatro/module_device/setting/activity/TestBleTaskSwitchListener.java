/*
 * Click listener that keeps a test activity and a mode, and on each click calls the static handler
 * picked by that mode with the activity and view.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class TestBleTaskSwitchListener implements View.OnClickListener {
    public final TestBleTaskActivity activity;
    public final int mode;

    public TestBleTaskSwitchListener(TestBleTaskActivity testBleTaskActivity, int i) {
        this.mode = i;
        this.activity = testBleTaskActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only an exact 0 chooses the first handler; any other mode is treated as the second case.
        switch (this.mode) {
            case 0:
                TestBleTaskActivity.runAction24$lambda$26(this.activity, view);
                return;
            default:
                TestBleTaskActivity.sendMusicInfoTest$lambda$37(this.activity, view);
                return;
        }
    }
}
