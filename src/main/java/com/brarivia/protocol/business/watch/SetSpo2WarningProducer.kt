/*
 * Sets the SpO2 warning by sending HrWarning(value, 0, 2) with the helper's common configure.
 * invoke then waits for p1 to close, whether or not a command was sent.
 */
package com.brarivia.protocol.business.watch

import command.HrWarning
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SetSpo2WarningProducer(
    private val value: Int,
    private val helper: HaylouWatchControlHelper
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {
        val command = HrWarning(value, 0, 2)
        command.cmdConfigure = helper.createCommonConfigure(p1)
        helper.mWatchControl?.sendCommand(command)
        p1.awaitClose()
    }


}
