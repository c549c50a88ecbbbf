/*
 * Sends a SetDeviceParamsCmd built from the given params to the watch. The producer then stays
 * suspended until its channel is closed.
 */
package com.brarivia.protocol.business.watch

import app.command.SetDeviceParamsCmd
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.produceBrightTime(
    deviceParams: DeviceParams,
    helper: UteWatchControlHelper
) {
    val cmd = SetDeviceParamsCmd(deviceParams)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)
    // The producer stays open here until the configured result handling closes or cancels it.
    awaitClose {}
}
