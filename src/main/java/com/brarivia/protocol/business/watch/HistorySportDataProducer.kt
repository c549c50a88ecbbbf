/*
 * Asks the watch for sport history between two times and relays the results into a channel through
 * the helper's common configure.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import command.HistorySportDataCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class HistorySportDataProducer(
    private val request: HistoryDataRequest,
    private val helper: HaylouWatchControlHelper
) {
    suspend fun produce(producerScope: ProducerScope<Any>) {
        val startTime: Long = request.startTime
        val endTime: Long = request.endTime

        // No start/end ordering check happens here; both times go to the command unchanged.
        val command = HistorySportDataCommand(startTime, endTime)
        command.cmdConfigure = helper.createCommonConfigure(producerScope)
        helper.mWatchControl?.sendCommand(command)
        // Suspends until the result callback or a cancellation closes the scope.
        producerScope.awaitClose()
    }
}
