/*
 * Turns the SDK's time-setting result into a Boolean for resultCallback: true on success, false on
 * failure, and the error code is discarded.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback

internal class CurrentTimeCallback(
    private val resultCallback: CurrentTimeSyncResultCallback
) : BoolCallback() {

    override fun onFail(errorCode: Int) {
        resultCallback.invoke(false)
    }

    override fun onSuccess() {
        resultCallback.invoke(true)
    }
}
