package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABlePeriodReminder
import com.evvirio.bluetooth.model.EABlePhysiologyData
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<WomenHealthConfig>.setWomenHealthConfig(
    physiologyData: EABlePhysiologyData?,
    periodReminder: EABlePeriodReminder,
    config: WomenHealthConfig
) {
    // Only this call's callback closes the channel; the period reminder outcome is only logged.
    EABleManager.getInstance().setMenstrualCycle(
        physiologyData,
        WomenHealthConfigCallback(this, config)
    )
    EABleManager.getInstance().setPeriodReminder(
        periodReminder,
        PeriodReminderCallback(periodReminder)
    )
    // Suspends until WomenHealthConfigCallback closes the channel.
    awaitClose {
    }
}
