/*
 * Reports a failed characteristic write by logging it with its request id. On error -5 it also
 * logs a timeout and asks the manager for a ping without forcing one. The listener, if there is
 * one, then receives onPacket with the error code and the bytes of the failed write.
 */
package com.caldatro.haylou.bluetooth.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import logging.Logger2;
import no.nordicsemi.android.ble.callback.FailCallback;
import rf.HexUtils;
import app.events.DataListener;

public final class WriteFailureCallback implements FailCallback {
    public final int requestId;
    public final BluetoothGattCharacteristic characteristic;
    public final DataListener dataListener;
    public final byte[] data;
    public final WatchLeManager manager;

    public WriteFailureCallback(WatchLeManager manager,
                                int requestId,
                                BluetoothGattCharacteristic characteristic,
                                DataListener dataListener,
                                byte[] data) {
        this.manager = manager;
        this.requestId = requestId;
        this.characteristic = characteristic;
        this.dataListener = dataListener;
        this.data = data;
    }

    @Override
    public final void onRequestFailed(BluetoothDevice device, int error) {
        int reqId = this.requestId;
        // -5: the request timed out
        if (error == -5) {
            Logger2.warn("ys_ble_WatchLeManager", "writeCharacteristic timeout " + requestId);
            // sendPing(false) is skipped while a ping is already outstanding, so repeated timeouts
            // do not queue extra reads.
            this.manager.sendPing(false);
        }

        Logger2.error("writeCharacteristic " + reqId + " uuid:" + HexUtils.shortUuid(characteristic.getUuid())
                + " error: " + error);

        if (this.dataListener != null) {
            // This is called for every failure, timeouts included, after the error has been
            // logged.
            this.dataListener.onPacket(error, this.data);

        }
    }
}
