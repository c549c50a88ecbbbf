/*
 * Turns the watch's sleep REM monitor on or off: value becomes 1 or 0 in a SwitcherCommand of type
 * SleepRem. The command is sent with the helper's common configure, and invoke then suspends until
 * p1 closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.SwitcherType
import command.SwitcherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SetSleepRemMonitorProducer(
    private val value: Boolean,
    private val helper: HaylouWatchControlHelper
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {
        val command = SwitcherCommand(
            SwitcherType.SleepRem,
            if (value) 1 else 0
        )
        command.cmdConfigure = helper.createCommonConfigure(p1)
        helper.mWatchControl?.sendCommand(command)
        p1.awaitClose()
    }


}
