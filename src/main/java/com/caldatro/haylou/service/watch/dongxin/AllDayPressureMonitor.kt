/*
 * Turns the watch's all-day stress monitor on or off by sending 1 or 0, and a SettingCallback
 * reports the outcome into the given producer scope.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import kotlinx.coroutines.channels.ProducerScope

internal class AllDayPressureMonitor(private val enable: Boolean) {
    suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        EABleManager.getInstance().startStressMonitor(
            if (enable) 1 else 0,
            DongxinWatchControlHelper.SettingCallback(
                "setAllDayPressureMonitor $enable",
                producerScope, true
            )
        )
    }
}
