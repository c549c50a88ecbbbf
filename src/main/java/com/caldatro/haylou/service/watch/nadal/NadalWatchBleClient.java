/*
 * A watch control with no behaviour of its own: its one constructor passes the context and BLE
 * profile straight to WatchControl.
 */
package com.caldatro.haylou.service.watch.nadal;

import android.content.Context;

import app.ble.BleProfile;

import app.control.WatchControl;

public final class NadalWatchBleClient extends WatchControl {


    public NadalWatchBleClient(Context context, BleProfile bleProfile) {
        super(context,bleProfile);

    }


}
