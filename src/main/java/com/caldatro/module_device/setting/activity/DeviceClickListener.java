package com.caldatro.module_device.setting.activity;

import android.view.View;

/**
 * Keeps no activity reference, so each handler gets only the clicked view; mode picks the static
 * handler.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final int mode;

    public DeviceClickListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // branches no code constructs and that name another version's members are dropped
        // Mode 2, the only one constructed, does nothing on click.
    }
}
