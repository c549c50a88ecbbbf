/*
 * Sets the off-arm lock password on the watch: invoke wraps value in SetOffArmLockPasswordCmd,
 * attaches the helper's common configure built from p1, sends it and then suspends until p1 is
 * closed.
 */
package com.brarivia.protocol.business.watch

import command.SetOffArmLockPasswordCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SetOffArmLockPasswordProducer(
    private val value: Int,
    private val helper: HaylouWatchControlHelper
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {
        val command2 = SetOffArmLockPasswordCmd(value)
        command2.cmdConfigure = helper.createCommonConfigure(p1)
        helper.mWatchControl?.sendCommand(command2)
        p1.awaitClose()
    }


}
