package com.brarivia.protocol.business.watch

import app.command.SimpleValueCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.setAllDaySpo2Monitor(enable: Boolean, helper: UteWatchControlHelper) {
    // true sends 1, false sends 0; the channel stays open until closed.
    val cmd = SimpleValueCommand(if (enable) 1 else 0)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
