/*
 * Sends setHeartRateIntervalTime with 10 for the AUTO model and 0 for any other, handing this
 * scope to a SettingCallback, then suspends until the channel closes.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.heartMeasureModeFlow(model: HeartMeasureModel) {
    val type = if (model == HeartMeasureModel.AUTO) 10 else 0
    EABleManager.getInstance().setHeartRateIntervalTime(type, DongxinWatchControlHelper.SettingCallback("setHeartMeasureMode $type", this, true))
    awaitClose {}
}
