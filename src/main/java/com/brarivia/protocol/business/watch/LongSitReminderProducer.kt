/*
 * Sends long-sit reminder settings to the watch in one of two ways. The Haylou path packs the
 * reminder and no-disturb switches into one SwitcherCommand, while the Ute path sends a full
 * LongSit with its time window and duration. Both send once and then suspend in awaitClose until
 * the channel is closed or collection is cancelled. If mWatchControl is null, nothing is sent but
 * they still wait.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.data.SwitcherType
import command.SwitcherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.command.LongSitCommand
import com.brarivia.protocol.youcy.bean.LongSit

internal suspend fun ProducerScope<Unit>.longSitReminderProducer(
    request: LongSitRequest,
    watchControlHelper: HaylouWatchControlHelper
) {
    // data 设计为 bit 组合
    val status =
        (if (request.isEnable) 1 else 0) or (if (request.noDisturbRequest.isEnable)  2 else 0)

    // With both switches on, the status is 1 or 2, which is 3; with only no-disturb on, it is 2.
    val cmd: Command = SwitcherCommand(
        SwitcherType.LONG_SIT_REMINDER,
        status
    )

    cmd.cmdConfigure = watchControlHelper.createCommonConfigure(this)

    watchControlHelper.mWatchControl?.sendCommand(cmd)
    awaitClose {
    }
}

suspend fun ProducerScope<Any>.produceLongSitReminder(
    request: LongSitRequest,
    helper: UteWatchControlHelper
) {
    // Times must look like "H:M", so "08:30" gives startH 8 and startM 30; a part without a colon
    // or with non-digits throws here.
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
