// Stand-in for the Jieli RCSP SDK's clock operations (com.jieli.jl_rcsp, not served): time sync with the watch over the link.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

public class RTCOpImpl {
    private final WatchOpImpl op;

    public RTCOpImpl(WatchOpImpl op) {
        this.op = op;
    }

    /** Sends the phone's time (seconds since the epoch, big-endian) to the watch. */
    public void syncTime(BluetoothDevice device, OnOperationCallback<Boolean> callback) {
        long seconds = System.currentTimeMillis() / 1000;
        byte[] data = {(byte) (seconds >> 24), (byte) (seconds >> 16), (byte) (seconds >> 8), (byte) seconds};
        if (device != null && op.sendDataToDevice(device, data)) {
            callback.onSuccess(true);
        } else {
            callback.onFailed(new BaseError(WatchOpImpl.ERR_NO_DEVICE));
        }
    }
}
