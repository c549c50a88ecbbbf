package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CreateBondCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rf.LogExporter
import app.util.AppLogger

/**
 * Waits one second before asking the SDK to bond. A failure reaches failureCallback as a
 * PrisaVanException with the SDK code, and a success passes null.
 */
internal suspend fun CoroutineScope.createBondCoroutine(
    failureCallback: (Throwable) -> Unit,
    successCallback: (Any?) -> Unit
) {
    delay(1000L)
    BluetoothSDK.createBond(object : CreateBondCallback() {
        override fun onFail(i: Int) {
            AppLogger.logWithCode(i, 5, "PrisaVan createBond fail ")
            failureCallback.invoke(PrisaVanWatchControlHelper.PrisaVanException(i, "createBond"))
        }

        override fun onSuccess() {
            LogExporter.writeLog("PrisaVan createBond succ", 4)
            successCallback.invoke(null)
        }
    })
}
