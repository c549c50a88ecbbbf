package com.caldatro.module_device.setting.activity;

import android.view.View;

import com.caldatro.module_device.setting.fragment.IncomingCallFragment;
import com.caldatro.module_home.view.test.TestHomeDateActivity;

import kotlin.reflect.KProperty;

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
        int i = this.mode;
        if (i == 0) {
            DeviceStockMarketActivity.onEditClick(view);
        } else if (i != 1) {
            // Modes above 2 and negative modes all go to TestHomeDateActivity.onTestDateClick.
            if (i != 2) {
                TestHomeDateActivity.onTestDateClick(view);
            } else {
                // Only reads the fragment's delegated properties; the click does nothing else.
                KProperty<Object>[] kPropertyArr = IncomingCallFragment.delegatedProperties;
            }
        } else {
            TestBleTaskActivity.showNotYetAddedToast(view);
        }
    }
}
