package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback

internal class FindWatchCallback(
    private val callback: (Any?) -> Unit,
) : BoolCallback() {

    /**
     * Success reports an empty string; failure reports a PrisaVanException with the SDK error code.
     */
    override fun onFail(errorCode: Int) {
        callback.invoke(PrisaVanWatchControlHelper.PrisaVanException(errorCode, "findDevice"))
    }

    override fun onSuccess() {
        callback.invoke("")
    }
}
