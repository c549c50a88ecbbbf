/*
 * Sends an all-day SpO2 on/off value to the watch as one command, in two overloads told apart by
 * helper type and argument order.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.SwitcherType
import command.SwitcherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.command.SimpleValueCommand

suspend fun ProducerScope<*>.setAllDaySpo2Monitor(helper: WatchControlHelper, enable: Boolean) {
    val command = SwitcherCommand(SwitcherType.AllDaySpo2, if (enable) 1 else 0)
    val configure = helper.createCommonConfigure(this)
    command.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(command)
    awaitClose {
    }
}

/**
 * Unlike the first overload, the 1 or 0 goes into a SimpleValueCommand with no switcher type; if
 * mWatchControl is null nothing is sent, but the call still suspends until the channel closes.
 */
suspend fun ProducerScope<*>.setAllDaySpo2Monitor(enable: Boolean, helper: UteWatchControlHelper) {
    val cmd = SimpleValueCommand(if (enable) 1 else 0)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
