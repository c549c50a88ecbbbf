/*
 * Reports the watch's stop-sport outcome to a SportStateResultSender after logging it at level 5
 * with the PrisaVan prefix.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import levellog.LevelLogger;

public final class SportStopCallback extends BoolCallback {
    public final SportStateResultSender callback;

    public SportStopCallback(SportStateResultSender sportStateResultSender) {
        this.callback = sportStateResultSender;
    }

    @Override
    public final void onFail(int errorCode) {
        LevelLogger.log("PrisaVan stopSport fail " + errorCode + " ", 5);
        // Failure also sends 0, so the error code appears only in the log line above.
        this.callback.invoke(0);
    }

    @Override
    public final void onSuccess() {
        LevelLogger.log("PrisaVan stopSport success ", 5);
        this.callback.invoke(0);
    }
}
