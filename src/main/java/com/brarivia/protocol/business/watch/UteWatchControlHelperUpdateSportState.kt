/*
 * Copies the sport fields of an UpdateSportRequest into a SportStateReport, sends it to the watch
 * with a configure built from the producer scope, then suspends until the channel closes.
 */
package com.brarivia.protocol.business.watch

import app.command.SportStateReport
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun UteWatchControlHelper.sendSportState(
    producerScope: ProducerScope<*>,
    param: UpdateSportRequest
) {
    val sportState = param.sportState
    val type =param.sportType
    val duration = param.dur
    val cal = param.cal
    val distance = param.distance
    val speed=param.speed
    val step=param.step

    val cmd = SportStateReport().also { sportStateReport ->
        sportStateReport.state = sportState
        sportStateReport.type = type
        sportStateReport.durationSeconds=duration
        sportStateReport.steps= step
        sportStateReport.distance=distance.toFloat()
        sportStateReport.totalMinutes=speed
        // Unlike the call-status path, no priority or real-time flag is set here, so the report
        // keeps whatever createCommonConfigure supplies.
        sportStateReport.cmdConfigure =
            this@sendSportState.createCommonConfigure(producerScope)
    }
    mWatchControl?.sendCommand(cmd)
    // Keep the channel open until the collector cancels
    producerScope.awaitClose { }
}
