/*
 * Turns the SDK's string reply to a serial-number request into a call to one of the two supplied
 * function callbacks.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback

class DeviceSnCallback(
    private val errorCallback: DeviceSnErrorCallback,
    private val successCallback: DeviceSnSuccessCallback
) : StringValueCallback() {
    override fun onFail(code: Int) {
        errorCallback.invoke(PrisaVanWatchControlHelper.PrisaVanException(code, "getDeviceSN"))
    }

    override fun onSuccess(value: String?) {
        android.support.v4.media.e_2.g(4, "PrisaVan getDeviceSN ", value)
        // A null value reaches neither callback, so the caller hears nothing.
        value?.let { successCallback.invoke(it) }
    }
}
