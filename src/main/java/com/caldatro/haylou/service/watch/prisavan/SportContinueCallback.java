package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import levellog.LevelLogger;

/**
 * Both outcomes send 0 to the sender, so the caller cannot tell a failed continue from a
 * successful one.
 */
public final class SportContinueCallback extends BoolCallback {
    public final SportStateResultSender callback;

    public SportContinueCallback(SportStateResultSender sportStateResultSender) {
        this.callback = sportStateResultSender;
    }

    @Override
    public final void onFail(int errorCode) {
        LevelLogger.log("PrisaVan continueSport fail " + errorCode + " ", 5);
        this.callback.invoke(0);
    }

    @Override
    public final void onSuccess() {
        LevelLogger.log("PrisaVan continueSport success ", 5);
        this.callback.invoke(0);
    }
}
