/*
 * Ignores a successful watch-time set and logs a failure code at level 5.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback

internal class SetDeviceTimeCallback : BoolCallback() {
    public override fun onSuccess() {}

    public override fun onFail(code: Int) {
        levellog.LevelLogger.log("PrisaVan setDeviceTime Fail(" + code + ")  ", 5)
    }
}
