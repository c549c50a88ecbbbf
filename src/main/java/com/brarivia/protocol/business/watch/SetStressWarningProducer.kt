/*
 * Sets the stress warning by sending HrWarning with value, threshold and a fixed third argument of
 * 3, where the SpO2 producer uses 0 and 2. invoke then suspends until p1 closes.
 */
package com.brarivia.protocol.business.watch

import command.HrWarning
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SetStressWarningProducer(
    private val value: Int,
    private val threshold: Int,
    private val helper: HaylouWatchControlHelper
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {
        val command = HrWarning(value, threshold, 3)
        command.cmdConfigure = helper.createCommonConfigure(p1)
        helper.mWatchControl?.sendCommand(command)
        p1.awaitClose()
    }


}
