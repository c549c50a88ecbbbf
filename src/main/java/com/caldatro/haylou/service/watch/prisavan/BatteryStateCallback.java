/*
 * Receives the watch's battery reading from the SDK and publishes it through WatchDataHelper: the
 * level is stored, and the slow-charging flag drives the power-save observer.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryAndStateCallback;
import com.caldatro.lib_common.bean.WatchDataHelper;

import rf.LogExporter;

public final class BatteryStateCallback extends BatteryAndStateCallback {
    @Override
    public void onFail(int i) {
    }

    @Override
    public void onSuccess(int batteryValue, boolean charging, boolean slow_charging) {
        LogExporter.writeLog("PrisaVan getBatteryAndChargingState:" + batteryValue + " b:" + charging, 4);
        WatchDataHelper.INSTANCE.setBatteryValue(batteryValue);
        // Emits 1 when slow_charging is true and 0 otherwise; the charging flag only reaches the
        // log line above.
        WatchDataHelper.INSTANCE.getPowerSaveModeObserver().tryEmit(slow_charging ? 1 : 0);
    }

}
