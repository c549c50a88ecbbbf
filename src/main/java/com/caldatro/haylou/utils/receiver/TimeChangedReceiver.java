/*
 * Logs each broadcast it receives and, when the application's watch BLE service and that service's
 * control helper both exist, calls setDeviceDate on the helper; otherwise nothing more happens.
 */
package com.caldatro.haylou.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.lib_common.utils.LogUtil;

public class TimeChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.log("TimeChangedReceiver","TimeChangedReceiver");
        // The service and its helper are checked separately, so a null at either level skips the
        // call instead of throwing.
        if(HyApplication.mApp.getWatchBleComService() != null) {
            if(HyApplication.mApp.getWatchBleComService().getControlHelper() != null) {
                HyApplication.mApp.getWatchBleComService().getControlHelper().setDeviceDate();
            }
        }
    }
}
