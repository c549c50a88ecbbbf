package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.DeviceParams
import kd.SetMetricInchCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 公英制设置
 */
internal suspend fun ProducerScope<Unit>.metricInchProducer(
    deviceParams: DeviceParams,
    watchControlHelper: HaylouWatchControlHelper
) {
    // Only distanceFormat is taken from deviceParams; no other field is sent.
    val cmd = SetMetricInchCmd(deviceParams.distanceFormat)

    cmd.cmdConfigure = watchControlHelper.createCommonConfigure(this)

    // Nothing is sent when mWatchControl is null.
    watchControlHelper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
