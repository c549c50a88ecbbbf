/*
 * Sends a click to a handler on one of three activity types, all held as BleStateActivity and
 * chosen by mode: 0 means AddAlbumActivity, 1 means DeviceStockMarketActivity, and any other value
 * means HealthMonitorActivity. The activity must match its mode, or the cast throws
 * ClassCastException when the click arrives.
 */
package com.caldatro.module_device.setting.activity;

import android.view.View;

import com.caldatro.lib_common.base.BleStateActivity;

public final class BleStateClickListener implements View.OnClickListener {
    public final int mode;
    public final BleStateActivity activity;

    public BleStateClickListener(BleStateActivity bleStateActivity, int i) {
        this.mode = i;
        this.activity = bleStateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            AddAlbumActivity.onDiscardConfirmClick((AddAlbumActivity) this.activity, view);
        } else if (i != 1) {
            HealthMonitorActivity.openNightBoMonitorAlt((HealthMonitorActivity) this.activity, view);
        } else {
            DeviceStockMarketActivity.toggleStockSearchView((DeviceStockMarketActivity) this.activity, view);
        }
    }
}
