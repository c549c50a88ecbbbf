/*
 * Turns all-day pressure monitoring on or off by sending 1 or 0 in a value command, then suspends
 * until the scope closes.
 */
package com.brarivia.protocol.business.watch

import app.command.ValueSetCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.setAllDayPressureMonitor(enable: Boolean, helper: UteWatchControlHelper) {
    val cmd = ValueSetCommand(if (enable) 1 else 0)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
