package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback

internal class DelWorldClockCitiesCallback(
    private val errorCallback: (Exception) -> Unit,
    private val successCallback: (Boolean) -> Unit,
) : BoolCallback() {

    /**
     * Wraps the error code in a PrisaVanException tagged "delWorldClockCities"; success always
     * reports true.
     */
    override fun onFail(errorCode: Int) {
        val error = PrisaVanWatchControlHelper.PrisaVanException(errorCode, "delWorldClockCities")
        errorCallback.invoke(error)
    }

    override fun onSuccess() {
        successCallback.invoke(true)
    }
}
