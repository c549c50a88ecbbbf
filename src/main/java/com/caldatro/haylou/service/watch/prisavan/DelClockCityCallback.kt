package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper.PrisaVanException

internal typealias DelClockCityErrorCallback = (Throwable) -> Unit
internal typealias DelClockCityValueCallback = (Boolean?) -> Unit

/**
 * Adapts BoolCallback into separate callbacks. Success always reports true. A failure code is
 * wrapped as a PrisaVanException tagged "delClockCity".
 */
internal class DelClockCityCallback(
    private val errorCallback: DelClockCityErrorCallback,
    private val valueCallback: DelClockCityValueCallback
) : BoolCallback() {

    override fun onFail(errorCode: Int) {
        errorCallback.invoke(
            PrisaVanException(
                errorCode, "delClockCity"
            )
        )
    }

    override fun onSuccess() {
        valueCallback.invoke(true)
    }

}
