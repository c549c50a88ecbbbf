/*
 * Reports the watch's pause-sport outcome to a SportStateResultSender after logging it at level 5
 * with the PrisaVan prefix.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import levellog.LevelLogger;

public final class SportPauseCallback extends BoolCallback {
    public final SportStateResultSender callback;

    public SportPauseCallback(SportStateResultSender sportStateResultSender) {
        this.callback = sportStateResultSender;
    }

    @Override
    public final void onFail(int errorCode) {
        LevelLogger.log("PrisaVan pauseSport fail " + errorCode + " ", 5);
        // Failure also sends 0, so the error code appears only in the log line above.
        this.callback.invoke(0);
    }

    @Override
    public final void onSuccess() {
        LevelLogger.log("PrisaVan pauseSport success ", 5);
        this.callback.invoke(0);
    }
}
