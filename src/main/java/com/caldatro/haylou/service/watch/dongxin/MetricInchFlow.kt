/*
 * Sets the watch's unit format through setUnifiedUnit: distanceFormat 2 selects british and any
 * other value metric. The SettingCallback gets this scope, and awaitClose holds the producer open
 * until the channel closes.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.UnitFormat
import com.evvirio.bluetooth.model.EABleDevUnit
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.metricInchFlow(data: DeviceParams) {
    val eBleDevUnit = EABleDevUnit()
    val format = if (data.distanceFormat == 2) UnitFormat.british else UnitFormat.metric
    eBleDevUnit.e_format = format
    EABleManager.getInstance().setUnifiedUnit(
        eBleDevUnit,
        DongxinWatchControlHelper.SettingCallback("setMetricInch >setUnifiedUnit $format", this, true)
    )
    awaitClose {}
}
