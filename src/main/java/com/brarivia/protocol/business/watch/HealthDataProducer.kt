/*
 * Requests health records of one data type within a time range and timezone from the watch, and
 * streams the results into a channel. The command's configure comes from the helper, which ties
 * the command's results to this producer scope.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import command.HealthDataCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class HealthDataProducer(
    private val request: HistoryDataRequest,
    private val helper: HaylouWatchControlHelper
) {
    suspend fun produce(producerScope: ProducerScope<Any>) {
        val type = request.dataType
        val startTime: Long = request.startTime
        val endTime: Long = request.endTime
        val timeZone: Int = request.timeZone

        // Equal times pass. A start after the end throws before any command goes out, for example
        // start 200 and end 100.
        if (endTime < startTime) {
            throw RuntimeException("startTime is later endTime")
        }
        val command = HealthDataCommand(type.code, startTime, endTime, timeZone)
        command.cmdConfigure = helper.createCommonConfigure(producerScope)
        helper.mWatchControl?.sendCommand(command)
        // Holds the channel open until the configured callback or the collector closes it.
        producerScope.awaitClose()
    }
}
