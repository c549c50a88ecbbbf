/*
 * Reports a completed characteristic write: the listener, if set, receives the written bytes
 * through onData, and then the request id is logged, matching the id that writeCharacteristic
 * logged when the write was queued.
 */
package com.caldatro.haylou.bluetooth.watch;

import android.bluetooth.BluetoothDevice;

import logging.Logger2;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import app.events.DataListener;

public final class WriteSuccessCallback implements SuccessCallback {
    public final int requestId;
    public final DataListener dataListener;
    public final byte[] data;

    public WriteSuccessCallback(DataListener dataListener, byte[] data, int requestId) {
        this.dataListener = dataListener;
        this.data = data;
        this.requestId = requestId;
    }

    @Override
    public final void onRequestCompleted(BluetoothDevice device) {
        if (dataListener != null) {
            dataListener.onData(this.data);
        }

        Logger2.info("ys_ble_WatchLeManager", "writeCharacteristic succeeded " + requestId);
    }
}
