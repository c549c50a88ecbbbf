package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import app.command.AckCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<*>.switchQuickReply(enable: Boolean, helper: UteWatchControlHelper) {
    val setFunctionCmd: Command = AckCommand(enable)
    setFunctionCmd.cmdConfigure = helper.createCommonConfigure(this)
    val watchControl = helper.mWatchControl
    if (watchControl == null) close() else watchControl.sendCommand(setFunctionCmd)
    // Waits for the channel to close; a null mWatchControl closes it at once.
    awaitClose { }
}
