/*
 * Forwards watch battery updates into WatchDataHelper: the level is stored as given, and the
 * power-save flag is published as a number so observers receive 1 or 0.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryStateChangedCallback
import com.caldatro.lib_common.bean.WatchDataHelper

/**
 * 电池状态变化回调
 */
class BatteryStateCallback : BatteryStateChangedCallback() {
    override fun onUpdate(battery: Int, charging: Boolean, powerSaveMode: Boolean) {
        WatchDataHelper.setBatteryValue(battery)
        //节能模式转为数字0或者1
        WatchDataHelper.powerSaveModeObserver.tryEmit(if (powerSaveMode) 1 else 0)
    }

}
