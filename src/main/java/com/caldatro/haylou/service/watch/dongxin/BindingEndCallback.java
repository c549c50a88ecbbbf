/*
 * Receives the reply to the end-of-binding request. Whether the exchange fails or returns true or
 * false, control goes on to handleWatchInfo with the same watch info, so the reply only changes
 * what is logged.
 */
package com.caldatro.haylou.service.watch.dongxin;

import com.evvirio.bluetooth.callback.GeneralCallback;
import com.evvirio.bluetooth.model.EABleWatchInfo;
import rf.LogExporter;
import app.util.AppLogger;

public final class BindingEndCallback implements GeneralCallback {
    public final BindingCallback callback;
    public final EABleWatchInfo info;

    public BindingEndCallback(BindingCallback callback, EABleWatchInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override // com.evvirio.bluetooth.callback.GeneralCallback
    public final void mutualFail(int code) {
        // The error code is logged at level 4 before continuing exactly as result does.
        AppLogger.logWithCode(code, 4, "setOpsBinding end mutualFail:");
        DongxinWatchBleClient helper = callback.helper;
        helper.handleWatchInfo(info);
    }

    @Override // com.evvirio.bluetooth.callback.GeneralCallback
    public final void result(boolean z) {
        LogExporter.writeLog("setOpsBinding end result:" + z, 4);
        DongxinWatchBleClient helper = callback.helper;
        helper.handleWatchInfo(info);
    }
}
