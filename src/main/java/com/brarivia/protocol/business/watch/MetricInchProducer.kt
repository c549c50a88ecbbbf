/*
 * Sends the distance unit setting to the watch. The Haylou path sends the distance format alone
 * with the common configure, while the Ute path pairs it with the time format in a PairCommand.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.DeviceParams
import command.SetMetricInchCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.command.PairCommand
import com.brarivia.protocol.config.CmdConfigure

/**
 * 公英制设置
 */
internal suspend fun ProducerScope<Unit>.metricInchProducer(
    deviceParams: DeviceParams,
    watchControlHelper: HaylouWatchControlHelper
) {
    val cmd = SetMetricInchCmd(deviceParams.distanceFormat)

    cmd.cmdConfigure = watchControlHelper.createCommonConfigure(this)

    watchControlHelper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}

suspend fun ProducerScope<Any>.produceMetricInch(
    deviceParams: DeviceParams,
    helper: UteWatchControlHelper
) {
    val distanceFormat = deviceParams.distanceFormat
    val timeFormat = deviceParams.timeFormat
    val cmd = PairCommand(distanceFormat, timeFormat)
    // Unlike the other producers, this one does not use the common configure: its result goes to a
    // MetricInchCallback, which receives the params, the helper and this producer scope.
    val configure = CmdConfigure().setResultCallback(MetricInchCallback(deviceParams, helper, this))
    cmd.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose {  }
}
