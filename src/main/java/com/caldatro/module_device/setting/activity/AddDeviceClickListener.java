/*
 * Routes a click to one of three static handlers by the mode fixed at construction: 0 shows the
 * women's-health hint, 1 goes to the battery-full handler, and any other value, negatives
 * included, goes to the dialog's empty-click handler.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

import com.caldatro.hayloufun.sport.view.dialog.AddDeviceDialog;
import com.caldatro.module_home.view.test.TestHomeDateActivity;

public final class AddDeviceClickListener implements View.OnClickListener {
    public final int mode;

    public AddDeviceClickListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            TestBleTaskActivity.showWomenHealthHint(view);
        } else if (i != 1) {
            AddDeviceDialog.onEmptyClick(view);
        } else {
            TestHomeDateActivity.onBatteryFullClickO(view);
        }
    }
}
