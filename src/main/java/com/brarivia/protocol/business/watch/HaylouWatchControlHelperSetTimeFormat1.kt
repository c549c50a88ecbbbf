/*
 * Wraps the timeFormat12Hours flag in a SetTimeFormatCommand and sends it to the watch.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import command.SetTimeFormatCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.setTimeFormatProducer(
    helper: HaylouWatchControlHelper,
    timeFormat12Hours: Boolean
) {
    val cmd: Command = SetTimeFormatCommand(timeFormat12Hours)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)
    // Suspends until the channel closes or is cancelled, and the empty block means there is
    // nothing to clean up.
    awaitClose { }
}
