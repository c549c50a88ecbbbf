/*
 * Logs the result of a time sync for the EABleSyncTime it was built with; a failure is logged as a
 * warning with the code appended after "Fail", and nothing is retried or reported onward.
 */
package com.caldatro.haylou.service.watch.dongxin;

import com.evvirio.bluetooth.callback.GeneralCallback;
import com.evvirio.bluetooth.model.EABleSyncTime;

import applog.AppLog;

public final class TimeSyncCallback implements GeneralCallback {
    public final EABleSyncTime syncTime;

    public TimeSyncCallback(EABleSyncTime syncTime) {
        this.syncTime = syncTime;
    }

    @Override // com.evvirio.bluetooth.callback.GeneralCallback
    public final void mutualFail(int errorCode) {
        AppLog.warn("Dongxin", "setTimeSync " + this.syncTime + "  Fail" + errorCode + " ");
    }

    @Override // com.evvirio.bluetooth.callback.GeneralCallback
    public final void result(boolean success) {
        AppLog.info("Dongxin", "setTimeSync " + this.syncTime + " " + success + " ");
    }
}
