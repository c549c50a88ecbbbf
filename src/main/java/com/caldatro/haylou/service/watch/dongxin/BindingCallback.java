/*
 * Handles the watch's reply to the binding request for one user and watch. Both replies first
 * cancel the pending bind timeout on the client's handler, so the timeout cannot fire after an
 * answer has come. A true result marks the bind as successful, clears the device data and posts
 * the follow-up setup with an end-of-binding info; a false result or a failed exchange forces a
 * disconnect.
 */
package com.caldatro.haylou.service.watch.dongxin;

import android.os.Handler;

import com.evvirio.bluetooth.callback.GeneralCallback;
import com.evvirio.bluetooth.model.EABleBindInfo;
import com.evvirio.bluetooth.model.EABleWatchInfo;
import com.caldatro.haylou.service.watch.BleStateCodes;
import applog.AppLog;

public final class BindingCallback implements GeneralCallback {
    public final DongxinWatchBleClient helper;
    public final String userId;
    public final EABleWatchInfo watchInfo;

    public BindingCallback(DongxinWatchBleClient helper, String userId, EABleWatchInfo watchInfo) {
        this.helper = helper;
        this.userId = userId;
        this.watchInfo = watchInfo;
    }

    @Override // com.evvirio.bluetooth.callback.GeneralCallback
    public final void mutualFail(int code) {
        DongxinWatchBleClient helper = this.helper;
        helper.handler.removeCallbacks(helper.bindTimeoutTask);
        DongxinWatchBleClient.forceDisconnect(helper, "setOpsBinding mutualFail: " + code, false);
    }

    @Override // com.evvirio.bluetooth.callback.GeneralCallback
    public final void result(boolean ok) {
        DongxinWatchBleClient helper = this.helper;
        Handler handler = helper.handler;
        handler.removeCallbacks(helper.bindTimeoutTask);
        if (ok) {
            AppLog.info("Dongxin", "setOpsBinding result true");
            EABleBindInfo bindInfo = new EABleBindInfo();
            bindInfo.setUser_id(this.userId);
            bindInfo.setE_ops(EABleBindInfo.BindingOps.end);
            helper.updateConnState(BleStateCodes.BIND_SUCCESS);
            try {
                // A failure while clearing device data is only printed, so the setup task below is
                // still posted.
                DongxinWatchBleClient.myBleClientOf(helper).getWatchControlHelper().clearDeviceData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.post(new BindSetupTask(this, bindInfo, this.watchInfo));
            return;
        }
        // Reached only when ok is false; unlike mutualFail, this passes true to forceDisconnect.
        DongxinWatchBleClient.forceDisconnect(helper, "setOpsBinding result false ", true);
    }
}
