/*
 * Sends the watch its distance unit and waits for one reply. The value, error and timeout handlers
 * share one flag, so only the first of them settles the channel.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit
import com.brarivia.protocol.data.bean.DeviceParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<Any?>.metricInchFlow(params: DeviceParams) {
    val settled = Ref.BooleanRef()
    val callback = MetricInchValueCallback(settled, this)
    val cb = MetricInchErrorCallback(settled, this)
    // Only distanceFormat 2 picks British; every other value, including 0, falls back to Metric.
    val unit = if (params.distanceFormat == 2) {
        Unit.British
    } else {
        Unit.Metric
    }
    val hwCb = PrisaVanWatchControlHelper.TaggedSettingCallback("setUnit " + unit, callback, cb, true)
    BluetoothSDK.setUnit(unit, hwCb)
    launch {
        MetricInchTimeout(settled, this@metricInchFlow)
    }
    awaitClose(MetricInchFlagCallback(settled))
}
