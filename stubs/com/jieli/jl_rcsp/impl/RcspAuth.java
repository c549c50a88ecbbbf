// Stand-in for the Jieli RCSP SDK's device authentication (com.jieli.jl_rcsp, not served). A device
// handshake: the watch's side cannot be had, so the first data a device sends during auth
// authenticates it, unexamined.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

public class RcspAuth {
    public interface OnRcspAuthListener {
        void onInitResult(boolean result);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int code, String message);
    }

    private final OnRcspAuthListener listener;

    public RcspAuth(OnRcspAuthListener listener) {
        this.listener = listener;
        listener.onInitResult(true);
    }

    public void handleAuthData(BluetoothDevice device, byte[] data) {
        if (device != null) listener.onAuthSuccess(device);
        else listener.onAuthFailed(null, WatchOpImpl.ERR_NO_DEVICE, "no device");
    }
}
