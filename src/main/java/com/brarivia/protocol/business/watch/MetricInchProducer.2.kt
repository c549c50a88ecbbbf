package com.brarivia.protocol.business.watch

import app.command.PairCommand
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.produceMetricInch(
    deviceParams: DeviceParams,
    helper: UteWatchControlHelper
) {
    val distanceFormat = deviceParams.distanceFormat
    val timeFormat = deviceParams.timeFormat
    val cmd = PairCommand(distanceFormat, timeFormat)
    // Two steps: PairCommand carries distance and time format, and on success the callback sends
    // the full device params.
    val configure = CmdConfigure().setResultCallback(MetricInchCallback(deviceParams, helper, this))
    cmd.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose {  }
}
