/*
 * Sends a device-params command to the watch, with a configure built from this producer scope,
 * then suspends until the channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.DeviceParams
import app.command.SetDeviceParamsCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<*>.setUserInfoToWatch(deviceParams: DeviceParams, controlHelper: UteWatchControlHelper) {
    val setDeviceParamsCmd: Command = SetDeviceParamsCmd(deviceParams)
    setDeviceParamsCmd.cmdConfigure = controlHelper.createCommonConfigure(this)
    // A null mWatchControl sends nothing, and the channel stays open until something else closes
    // it.
    controlHelper.mWatchControl?.sendCommand(setDeviceParamsCmd)
    awaitClose { }
}
