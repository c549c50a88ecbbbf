package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolValueCallback
import rf.LogExporter

internal class BtConnectionStateCallback(
    private val errorHandler: BtConnectionStateErrorHandler,
    private val successHandler: BtConnectionStateSuccessHandler
) : BoolValueCallback() {

    override fun onFail(errCode: Int) {
        // Failure becomes a PrisaVanException tagged "getBtCallState" before logging at level 5;
        // success logs first, then passes the flag.
        errorHandler.invoke(PrisaVanWatchControlHelper.PrisaVanException(errCode, "getBtCallState"))
        LogExporter.writeLog("PrisaVan getBTConnectionState onFail $errCode ", 5)
    }

    override fun onSuccess(connected: Boolean) {
        LogExporter.writeLog("PrisaVan getBTConnectionState  $connected ", 4)
        successHandler.invoke(connected)
    }
}
