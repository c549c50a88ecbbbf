/*
 * Requests GPS history from lastQueryTime up to nowCalendar, using the helper's common configure
 * bound to this producer, then waits until the channel is closed.
 */
package com.brarivia.protocol.business.watch

import app.command.GpsHistoryCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.Calendar

/**
 * 获取GPS数据
 */
suspend fun ProducerScope<List<GpsData>>.historyGpsData(
    lastQueryTime: Calendar,
    nowCalendar: Calendar,
    helper: UteWatchControlHelper
) {
    val gpsHistoryCmd = GpsHistoryCmd(lastQueryTime, nowCalendar)
    gpsHistoryCmd.cmdConfigure = helper.createCommonConfigure(this)
    helper.mWatchControl?.sendCommand(gpsHistoryCmd)
    awaitClose { }
}
