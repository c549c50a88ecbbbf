/*
 * Sends one FourValueCommand carrying the data type, subtype and start/end range to the watch,
 * then suspends until the producer's channel closes.
 */
package com.brarivia.protocol.business.watch

import app.command.FourValueCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 发送运动历史步数数据
 */
suspend fun UteWatchControlHelper.sendSportHistoryStepData(
    producerScope: ProducerScope<*>,
    dataType: Int,
    dataSubType: Int,
    start: Int,
    end: Int
) = producerScope.run {
    var fourValueCommand = FourValueCommand(dataType, dataSubType, start, end)
    // Only type 3 passes 2000L to createCommonConfigure; every other type uses its default
    // arguments.
    if (dataType == 3) {
        fourValueCommand.cmdConfigure = createCommonConfigure(this, 2000L)
    } else {
        fourValueCommand.cmdConfigure = createCommonConfigure(this)
    }
    // Both branches then get setTimeout(10000L) and a watchdog; the safe calls skip this when
    // cmdConfigure is null.
    fourValueCommand.cmdConfigure?.setTimeout(10000L)
    fourValueCommand.cmdConfigure?.hasWatchDog = true
    mWatchControl?.sendCommand(fourValueCommand)
    awaitClose {
    }
}
