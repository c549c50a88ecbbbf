/*
 * Handles the reply to a watch-info query: received info is logged and passed to the given
 * handler, while a failed exchange is logged and forces the client to disconnect, so the handler
 * is not called on failure.
 */
package com.caldatro.haylou.service.watch.dongxin;

import com.evvirio.bluetooth.callback.WatchInfoCallback;
import com.evvirio.bluetooth.model.EABleWatchInfo;
import com.brivenor.module_mine.ui.activity.MineLambdaHandler;
import applog.AppLog;

public final class QueryWatchInfoCallback implements WatchInfoCallback {
    public final DongxinWatchBleClient helper;
    public final MineLambdaHandler callback;

    public QueryWatchInfoCallback(DongxinWatchBleClient helper, MineLambdaHandler callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override // com.evvirio.bluetooth.callback.WatchInfoCallback
    public final void mutualFail(int code) {
        androidx.compose.foundation.e_2.e(code, "EABleManager.queryWatchInfo...mutualFail ", "Dongxin");
        String msg = "queryWatchInfo watch_info mutualFail:" + code;
        // Passes false to forceDisconnect, the same flag that BindingCallback uses in its
        // mutualFail.
        DongxinWatchBleClient.forceDisconnect(this.helper, msg, false);
    }

    @Override // com.evvirio.bluetooth.callback.WatchInfoCallback
    public final void watchInfo(EABleWatchInfo watchInfo) {
        AppLog.info("Dongxin", "queryWatchInfo watchInfo:" + watchInfo);
        this.callback.invoke(watchInfo);
    }
}
