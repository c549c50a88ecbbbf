/*
 * Sends a click, passing only the view, to a static handler by mode: 0 shows the not-yet-added
 * toast on TestBleTaskActivity, and any other value opens woman details on TestHomeDateActivity.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

import com.caldatro.module_home.view.test.TestHomeDateActivity;

public final class TestHomeClickListener implements View.OnClickListener {
    public final int mode;

    public TestHomeClickListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.mode == 0) {
            TestBleTaskActivity.showNotYetAddedToastAgain(view);
        } else {
            TestHomeDateActivity.onWomanDetailsClickN(view);
        }
    }
}
