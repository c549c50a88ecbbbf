package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback

internal class FindWatchCallback(
    private val callback: (String) -> Unit,
) : BoolCallback() {

    /**
     * Both outcomes report an empty string, so callers can't tell failure from success.
     */
    override fun onFail(errorCode: Int) {
        callback.invoke("")
    }

    override fun onSuccess() {
        callback.invoke("")
    }
}
