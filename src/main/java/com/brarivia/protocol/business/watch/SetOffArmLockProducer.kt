/*
 * Turns the off-arm lock on or off: invoke builds SetOffArmLockCmd from value, attaches the
 * helper's common configure for p1, sends it and stays suspended until p1 closes.
 */
package com.brarivia.protocol.business.watch

import command.SetOffArmLockCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SetOffArmLockProducer(
    private val helper: HaylouWatchControlHelper,
    private val value: Boolean
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {
        val command = SetOffArmLockCmd(value)
        command.cmdConfigure = helper.createCommonConfigure(p1)
        helper.mWatchControl?.sendCommand(command)
        p1.awaitClose()
    }


}
