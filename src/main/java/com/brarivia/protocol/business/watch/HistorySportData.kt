/*
 * Requests sport history starting at request.startTime by sending that time's year, month, day,
 * hour and minute in a FiveValueCommand. HistorySportCallback then emits or fails the result, and
 * awaitClose holds the producer open until that happens.
 */
package com.brarivia.protocol.business.watch

import app.command.FiveValueCommand
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.Calendar

/**
 * 获取运动数据
 */
suspend fun ProducerScope<List<SportData>>.historySportData(
    request: HistoryDataRequest,
    helper: UteWatchControlHelper
) {
    val calendar = Calendar.getInstance().apply { timeInMillis = request.startTime }
    val year = calendar[Calendar.YEAR]
    // Calendar.MONTH is zero-based, so March reads as 2 and is sent as 3.
    val month = calendar[Calendar.MONTH] + 1
    val day = calendar[Calendar.DAY_OF_MONTH]
    val hour = calendar[Calendar.HOUR_OF_DAY]
    val minute = calendar[Calendar.MINUTE]

    val fiveValueCommand = FiveValueCommand(year, month, day, hour, minute)
    fiveValueCommand.cmdConfigure = CmdConfigure().apply {
        resultCallback = HistorySportCallback(this@historySportData)
    }
    helper.mWatchControl?.sendCommand(fiveValueCommand)
    awaitClose { }
}
