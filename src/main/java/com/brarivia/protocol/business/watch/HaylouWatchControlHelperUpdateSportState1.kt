/*
 * Builds an UpdateSportCommand from an UpdateSportRequest and sends it to the watch, then suspends
 * until the producer's channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import command.UpdateSportCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.updateSportStateProducer(
    request: UpdateSportRequest,
    helper: HaylouWatchControlHelper
) {
    // Copies the nine sport fields one by one, so a field added to the request is not sent unless
    // it is also copied here.
    val cmd = UpdateSportCommand().apply {
        sportState = request.sportState
        sportType = request.sportType
        dur = request.dur
        cal = request.cal
        distance = request.distance
        speed = request.speed
        step = request.step
        realSpeed = request.realSpeed
        realPace = request.realPace
    }
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    // If mWatchControl is null, nothing is sent, but awaitClose still suspends until the channel
    // is closed or cancelled.
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
