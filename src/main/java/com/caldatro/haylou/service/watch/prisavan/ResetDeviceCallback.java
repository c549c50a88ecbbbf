/*
 * Ends a remove-bond request the same way for both outcomes: success and failure each invoke
 * ResetDeviceOnceSender with an empty string, so the result and any SDK error code are not passed
 * on.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemoveBondCallback;

public final class ResetDeviceCallback extends RemoveBondCallback {
    public final ResetDeviceOnceSender callback;

    public ResetDeviceCallback(ResetDeviceOnceSender callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.invoke("");
    }

    @Override
    public void onFail(int i) {
        callback.invoke("");
    }
}
