/*
 * Turns the SDK's integer reply for the plateau care switch into a Boolean, where any nonzero
 * value counts as on.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback
import app.util.AppLogger

internal class PlateauCareSwitchCallback(
    private val callback: (Boolean) -> Unit,
) : IntValueCallback() {

    override fun onFail(errorCode: Int) {
        AppLogger.logWithValue(errorCode, 3, "PrisaVan getPlateauCareSwitch onFail ")
        // A failure reaches the caller as false, the same as a switch that is off.
        callback.invoke(false)
    }

    override fun onSuccess(value: Int) {
        AppLogger.logWithValue(value, 3, "PrisaVan getPlateauCareSwitch onSuccess ")
        callback.invoke(value != 0)
    }
}
