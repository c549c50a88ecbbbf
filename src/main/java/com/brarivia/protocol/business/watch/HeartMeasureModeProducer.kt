/*
 * Sends a HeartMeasureCommand for the given model to the watch. It then suspends until the common
 * configure's handling closes the channel.
 */
package com.brarivia.protocol.business.watch

import app.command.HeartMeasureCommand
import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.produceHeartMeasureMode(
    model: HeartMeasureModel,
    helper: UteWatchControlHelper
) {
    val cmd = HeartMeasureCommand(model)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)
    // Nothing is emitted here; any result reaches the channel through the configure created for
    // this scope.
    awaitClose {  }
}
