package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper.PrisaVanException

/**
 * Passes the watch's boolean straight through. A failure becomes a PrisaVanException tagged
 * "getFlipLightUpEnable", so each call ends in exactly one handler.
 */
internal class RaiseUpEnableCallback(
    private val errorCallback: RaiseUpEnableErrorHandler,
    private val valueCallback: RaiseUpEnableSendOnce
) : BoolValueCallback() {

    override fun onFail(errorCode: Int) {
        errorCallback.invoke(
            PrisaVanException(
                errorCode, "getFlipLightUpEnable"
            )
        )
    }

    override fun onSuccess(value: Boolean) {
        valueCallback.invoke(value)
    }
}
