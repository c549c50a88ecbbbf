/*
 * Sends a PairCommand carrying the time-format choice and then suspends until the producer scope
 * closes.
 */
package com.brarivia.protocol.business.watch

import app.command.PairCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置时间制式
 * @param is24Hour true: 24小时制, false: 12小时制
 */
internal suspend fun UteWatchControlHelper.setTimeFormatProducer(
    is24Hour: Boolean, scope: ProducerScope<Any>
) {
    val firstParam = 1
    // The first argument is fixed at 1. 24-hour maps to 1, and 12-hour maps to 2.
    val secondParam = if (is24Hour) 1 else 2

    val command = PairCommand(firstParam, secondParam)
    command.cmdConfigure = createCommonConfigure(scope)
    mWatchControl?.sendCommand(command)
    scope.awaitClose {

    }
}
