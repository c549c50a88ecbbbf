package com.brarivia.protocol.business.watch

import com.caldatro.haylou.base.ServiceSupplier
import com.brarivia.protocol.data.SportTarget
import commands.SportTarget2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SetSportTargetProducer(
    private val value: SportTarget,
    private val helper: HaylouWatchControlHelper
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {
        // targetActiveDuration is multiplied by 60 before sending, so 30 becomes 1800; the other
        // fields pass through unchanged.
        val command2 = SportTarget2(
            value.isSyncWatchSportTarget, value.targetSteps,
            value.targetDistance, value.targetCal, value.targetActiveDuration * 60
        )

        // Passes false where the other producers here use the default.
        command2.cmdConfigure = helper.createCommonConfigure(p1, false)
        helper.mWatchControl?.sendCommand(command2)
        p1.awaitClose(ServiceSupplier(11))
    }


}
