/*
 * Runnable that disconnects the GATT captured when it was built, and does nothing if that GATT was
 * null.
 */
package com.caltenex.gatt;

import android.bluetooth.BluetoothGatt;

public class DisconnectTask implements Runnable {

    public final BluetoothGatt gatt;

    public DisconnectTask(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    @Override
    public void run() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }
}
