/*
 * Switches the device's all-day blood-oxygen monitoring on or off, sending switch value 1 or 0
 * with interval 30, and suspends until SettingCallback closes this flow.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleSleepBloodSwitch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setAllDaySpo2Monitor(
    enable: Boolean
) {
    val bleSleepBloodSwitch = EABleSleepBloodSwitch()
    val sw = if (enable) {
        1
    } else {
        0
    }
    bleSleepBloodSwitch.sw = sw
    bleSleepBloodSwitch.interval = 30
    EABleManager.getInstance().startSleepBloodMonitor(bleSleepBloodSwitch,
        DongxinWatchControlHelper.SettingCallback("setAllDaySpo2Monitor ${sw != 0}", this, true))

    awaitClose { }
}
