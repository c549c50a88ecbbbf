/*
 * Forwards watch-face transfer events to a CompletionCallback. Progress values pass straight
 * through, and an error code becomes a failure Throwable. On completion it sends the face id to
 * the watch and publishes the plate name as the current watch face in WatchDataHelper, then
 * reports completion. Install-state and start events are ignored.
 */
package com.caldatro.haylou.service.watch.crp;

import callback.CompletionCallback;
import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.caldatro.lib_common.bean.WatchDataHelper;
import app.callback2.TaskProgressCallback;

public final class PlateTransListener implements CRPWatchFaceTransListener {

    public final CompletionCallback callback;
    public final int watchFaceId;
    public final CrpWatchControlHelper helper;
    public final String name;

    public PlateTransListener(CompletionCallback callback, int watchFaceId, CrpWatchControlHelper helper, String name) {
        this.callback = callback;
        this.watchFaceId = watchFaceId;
        this.helper = helper;
        this.name = name;
    }

    @Override
    public void onInstallStateChange(boolean installed) {
    }

    @Override
    public void onError(int code) {
        // Logs the code with the CRPSDK tag; code 3, for example, then reaches the callback as
        // "error code 3".
        androidx.compose.foundation.e_2.e(code, "sendPlate onError ", "CRPSDK");
        TaskProgressCallback callback = this.callback;
        if (callback != null) {
            callback.onFailure(new Throwable("error code " + code));
        }

    }

    @Override
    public void onTransCompleted() {
        int faceId = this.watchFaceId;
        androidx.compose.foundation.e_2.e(faceId, "sendPlate onTransCompleted id ", "CRPSDK");
        CRPBleConnection connection = this.helper.getBleConnection();
        // Without a connection the id is not sent, but the name is still published and completion
        // is still reported.
        if (connection != null) {
            connection.sendJieliWatchFaceId(faceId, true);
        }

        // Observers receive the plate name, not the numeric face id.
        WatchDataHelper.INSTANCE.getCurrentWatchFaceIdObserver().setValue(this.name);

        CompletionCallback callback = this.callback;
        if (callback != null) {
            callback.onCompleted();
        }

    }

    @Override
    public void onTransProgressChanged(int progress) {
        TaskProgressCallback callback = this.callback;
        if (callback != null) {
            // The progress value is handed on unchanged, and nothing happens when the callback is
            // null.
            callback.onProgress(progress);
        }

    }

    @Override
    public void onTransProgressStarting() {
    }
}
