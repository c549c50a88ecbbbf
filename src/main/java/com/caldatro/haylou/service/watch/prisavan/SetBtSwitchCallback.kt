/*
 * Turns the result of setting the Bluetooth switch into a bond attempt. On success it runs
 * helper.createBondOnlyBluetooth() and passes on either its error or its value. On failure it
 * reports the SDK code and does not bond.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper.PrisaVanException
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rf.LogExporter

class SetBtSwitchCallback(
    private val errorCallback: CreateBondErrorCallback,
    private val helper: PrisaVanWatchControlHelper,
    private val valueCallback: CreateBondValueCallback
) : BoolCallback() {

    /**
     * No bond is attempted here. The code is wrapped as a PrisaVanException tagged "setBTSwitch".
     */
    override fun onFail(errorCode: Int) {
        LogExporter.writeLog("PrisaVan setBTSwitch fail $errorCode ", 5)
        errorCallback.invoke(
            PrisaVanException(
                errorCode, "setBTSwitch"
            )
        )
    }

    override fun onSuccess() {
        LogExporter.writeLog("PrisaVan setBTSwitch true succ", 4)
        // The bond call suspends, so it runs in the app-wide scope on the main dispatcher instead
        // of inside this SDK callback.
        AppGlobals.getScope().launch(Dispatchers.Main) {
            val (error, value) = helper.createBondOnlyBluetooth()
            // An error takes precedence, and the value is passed on only when no error came back.
            if (null != error) {
                errorCallback.invoke(error)
            } else {
                valueCallback.invoke(value)
            }
        }
    }
}
