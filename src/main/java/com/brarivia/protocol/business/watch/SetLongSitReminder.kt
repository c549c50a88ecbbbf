/*
 * Maps a long-sit request onto a SetLongSitCmd and sends it, then suspends until the channel
 * closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.LongSitRequest
import command.SetLongSitCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.setLongSitReminder(
    it: LongSitRequest,
    helper: WatchControlHelper
) {
    val setLongSitCmd = SetLongSitCmd(it.isEnable)

    // The request's start and end times fill the command's morning and evening slots, and the
    // no-disturb start and end fill its noon and afternoon slots.
    setLongSitCmd.morningTime = it.startTime
    setLongSitCmd.eveningTime = it.endTime
    val noDisturbRequest = it.noDisturbRequest
    noDisturbRequest.isEnable
    setLongSitCmd.noonTime = noDisturbRequest.noDisturbStartTime
    setLongSitCmd.afternoonTime = noDisturbRequest.noDisturbEndTime
    setLongSitCmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(setLongSitCmd)
    awaitClose {

    }
}
