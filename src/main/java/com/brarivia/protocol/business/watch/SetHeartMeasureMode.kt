/*
 * Sets the heart-rate measuring mode by sending a HEART_CHECK switcher command, then suspends
 * until the channel is closed.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.SwitcherType
import command.SwitcherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.setHeartMeasureMode(mode: HeartMeasureModel, helper: WatchControlHelper) {
    // Only AUTO maps to 1; every other HeartMeasureModel value sends 0.
    val b = if (mode == HeartMeasureModel.AUTO) 1 else 0
    val command = SwitcherCommand(SwitcherType.HEART_CHECK, b)
    val configure = helper.createCommonConfigure(this)
    command.cmdConfigure = configure
    helper.mWatchControl?.sendCommand(command)
    awaitClose {

    }
}
