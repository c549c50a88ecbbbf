package com.brarivia.protocol.business.watch

import app.command.LongSitCommand
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.youcy.bean.LongSit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.produceLongSitReminder(
    request: LongSitRequest,
    helper: UteWatchControlHelper
) {
    // Times must be "H:M" strings, e.g. "08:30" gives 8 and 30. Without a colon index 1 throws,
    // and non-numeric parts throw NumberFormatException, before anything is sent.
    val startTime = request.startTime.split(":")
    val endTime = request.endTime.split(":")
    val isEnable = request.isEnable
    val startH = startTime[0].toInt()
    val startM = startTime[1].toInt()
    val endH = endTime[0].toInt()
    val endM = endTime[1].toInt()
    val duration = request.duration
    val longSit = LongSit(isEnable, duration, startH, startM, endH, endM, request.noDisturbRequest.isEnable)
    val cmd = LongSitCommand(longSit)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(cmd)
    awaitClose {  }
}
