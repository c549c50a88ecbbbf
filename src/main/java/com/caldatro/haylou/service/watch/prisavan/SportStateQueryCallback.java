/*
 * Turns the watch's sport-state query into an int for WatchSportStateResultHandler: 0 when no
 * sport is running, -1 when one is, and -10 when the query fails.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback;

import levellog.LevelLogger;

public final class SportStateQueryCallback extends BoolValueCallback {
    public final WatchSportStateResultHandler callback;

    public SportStateQueryCallback(WatchSportStateResultHandler watchSportStateResultHandler) {
        this.callback = watchSportStateResultHandler;
    }

    @Override
    public final void onFail(int errorCode) {
        LevelLogger.log("PrisaVan queryWatchSportState onFail " + errorCode + " ", 5);
        // The SDK error code is logged but replaced by the fixed -10, so the handler sees a single
        // failure value.
        this.callback.invoke(-10);
    }

    @Override
    public final void onSuccess(boolean isSport) {
        LevelLogger.log("PrisaVan queryWatchSportState onSuccess isSport=" + isSport + " ", 5);
        if (isSport) {
            this.callback.invoke(-1);
        } else {
            this.callback.invoke(0);
        }
    }
}
