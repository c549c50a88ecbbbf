/*
 * Stateless click listener that passes each clicked view to a static handler of
 * DeviceConfigActivity.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

public final class DeviceConfigClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceConfigActivity.initOta$lambda$18(view);
    }
}
