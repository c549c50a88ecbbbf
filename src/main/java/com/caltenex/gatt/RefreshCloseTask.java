/*
 * Runnable that clears the captured GATT's service cache and then closes it, skipping both when
 * the GATT is null.
 */
package com.caltenex.gatt;

import android.bluetooth.BluetoothGatt;

public class RefreshCloseTask implements Runnable {

    public final BluetoothGatt gatt;

    public RefreshCloseTask(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    @Override
    public void run() {
        if (gatt != null) {
            GattRefresher.refreshDeviceCache(gatt);
            gatt.close();
        }
    }
}
