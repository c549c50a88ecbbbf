/*
 * Success passes true to successCallback. Failure passes the SDK code as a PrisaVanException
 * labelled editWorldClockCities.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback

class BoolCallbackAdapter(
    val errorCallback: (Throwable) -> Unit,
    val successCallback: (Boolean) -> Unit
) : BoolCallback() {
    override fun onFail(i: Int) {
        errorCallback.invoke(PrisaVanWatchControlHelper.PrisaVanException(i, "editWorldClockCities"))
    }

    override fun onSuccess() {
        successCallback.invoke(true)
    }
}
