/*
 * Chooses one of four static handlers by type and passes each one only the clicked view. Because
 * the type is the only state held, one instance per type can be shared across views.
 */
package com.caldatro.hayloufun.sport.test;

import android.view.View;

import com.caldatro.module_device.setting.activity.TestBleTaskActivity;
import com.caldatro.module_device.v2.DeviceSettingsListActivity;
import com.caldatro.module_home.view.test.TestHomeDateActivity;

public final class TestClickListener implements View.OnClickListener {
    public final int type;

    public TestClickListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SportTestMapActivity.onNoopClick(view);
                break;
            case 1:
                TestBleTaskActivity.showDeviceReportToast(view);
                break;
            case 2:
                DeviceSettingsListActivity.postOtaComplete(view);
                break;
            // Any type other than 0, 1 or 2, negative values included, ends up here.
            default:
                TestHomeDateActivity.onDeleteAllClickX(view);
                break;
        }
    }
}
