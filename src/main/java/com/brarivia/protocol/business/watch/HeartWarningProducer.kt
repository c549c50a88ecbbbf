/*
 * Writes heart-rate warning bounds into the device params and sends them to the watch. The
 * producer stays open until HeartWarningCallback emits a result or cancels it.
 */
package com.brarivia.protocol.business.watch

import app.command.SetDeviceParamsCmd
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.produceHeartWarning(
    deviceParams: DeviceParams,
    helper: UteWatchControlHelper,
    min: Int,
    max: Int
) {
    // A value of 0 is sent to the device as 255
    deviceParams.minimumHeartRateWarning = if (min == 0) 255 else min
    // The caller's DeviceParams object is changed in place; for example, min 0 and max 120 store
    // 255 and 120.
    deviceParams.maximumHeartRateWarning = if (max == 0) 255 else max
    val cmd = SetDeviceParamsCmd(deviceParams)
    // This uses its own result callback instead of the helper's common configure, so the reply is
    // handled by HeartWarningCallback.
    val configure = CmdConfigure().setResultCallback(HeartWarningCallback(this))
    cmd.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose {}
}
