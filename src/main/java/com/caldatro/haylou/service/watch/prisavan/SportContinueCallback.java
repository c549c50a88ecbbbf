/*
 * Passes the watch's continue-sport result to a SportStateResultSender, and logs each outcome at
 * level 5 with the PrisaVan prefix.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import levellog.LevelLogger;

/**
 * Success sends 0 to the sender; a failure sends the error code reported by the watch.
 */
public final class SportContinueCallback extends BoolCallback {
    public final SportStateResultSender callback;

    public SportContinueCallback(SportStateResultSender sportStateResultSender) {
        this.callback = sportStateResultSender;
    }

    @Override
    public final void onFail(int errorCode) {
        LevelLogger.log("PrisaVan continueSport fail " + errorCode + " ", 5);
        // The watch's code is passed on unchanged, while success always sends 0.
        this.callback.invoke(errorCode);
    }

    @Override
    public final void onSuccess() {
        LevelLogger.log("PrisaVan continueSport success ", 5);
        this.callback.invoke(0);
    }
}
