/*
 * Adapts the battery reply to plain lambdas. A failure code becomes a RuntimeException such as
 * "errCode:3". On success the power-save flag is first published as 1 or 0, and then the level
 * goes to the success handler as a string, so 80 is passed as "80".
 */
package com.caldatro.haylou.service.watch.prisavan


import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryAndStateCallback
import com.caldatro.lib_common.bean.WatchDataHelper

internal class DeviceBatteryCallback(
    private val errorHandler: (Throwable) -> Unit,
    private val successHandler: (String) -> Unit
) : BatteryAndStateCallback() {

    public override fun onFail(errorCode: Int) {
        errorHandler.invoke(RuntimeException("errCode:$errorCode"))
    }

    public override fun onSuccess(level: Int, status: Boolean, powerSave: Boolean) {
        // 1是省电开，0是省电关
        WatchDataHelper.powerSaveModeObserver.tryEmit(if (powerSave) 1 else 0)
        successHandler.invoke(level.toString())
    }
}
