/*
 * Ends a sport-state update the same way for both outcomes: success and failure each invoke
 * SportStateResultSender with 0, so the value passed on does not reflect the result or the SDK
 * error code.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

public final class UpdateSportStateCallback extends BoolCallback {
    public final SportStateResultSender callback;

    public UpdateSportStateCallback(SportStateResultSender callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.invoke(0);
    }

    @Override
    public void onFail(int i) {
        callback.invoke(0);
    }
}
