/*
 * Supplies WomenHealthConfig values through a producer scope. execute sends a config with a zero
 * start period and zero period days, then closes the scope. setWomenHealthConfig sends the
 * menstrual cycle and period reminder to the device through EABleManager, then suspends until its
 * scope is closed.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABlePeriodReminder
import com.evvirio.bluetooth.model.EABlePhysiologyData
import kotlinx.coroutines.channels.awaitClose

class WomenHealthConfigProducer(
    private val scope: ProducerScope<WomenHealthConfig>
) {
    suspend fun execute() {
        val womenHealthConfig = WomenHealthConfig()
        womenHealthConfig.startPeriod = 0
        womenHealthConfig.periodDays = 0
        
        scope.trySend(womenHealthConfig)
        // Closing right after the single send ends the flow, so collectors get exactly this one
        // config.
        scope.close()
    }
}

internal suspend fun ProducerScope<WomenHealthConfig>.setWomenHealthConfig(
    physiologyData: EABlePhysiologyData?,
    periodReminder: EABlePeriodReminder,
    config: WomenHealthConfig
) {
    // Only this callback receives the producer scope and config, so its outcome can act on the
    // flow; PeriodReminderCallback gets only the reminder and cannot close it.
    EABleManager.getInstance().setMenstrualCycle(
        physiologyData,
        WomenHealthConfigCallback(this, config)
    )
    EABleManager.getInstance().setPeriodReminder(
        periodReminder,
        PeriodReminderCallback(periodReminder)
    )
    // The producer stays suspended here until the scope is closed or cancelled, and the empty
    // block means no cleanup runs on close.
    awaitClose {
    }
}
