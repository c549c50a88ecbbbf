package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import app.command.FlagCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<*>.switchSos(enable: Boolean, helper: UteWatchControlHelper) {
    val setFunctionCmd: Command = FlagCommand(enable)
    setFunctionCmd.cmdConfigure = helper.createCommonConfigure(this)
    val watchControl = helper.mWatchControl
    if (watchControl == null) close() else watchControl.sendCommand(setFunctionCmd)
    // Waits for the channel to close; a null mWatchControl closes it at once.
    awaitClose { }
}
