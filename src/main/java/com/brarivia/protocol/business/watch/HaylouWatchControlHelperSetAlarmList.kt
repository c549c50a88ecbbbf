/*
 * Sends the whole alarm list as one SetAlarmCmd through the helper's watch control and keeps the
 * producer open until it is closed.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.AlarmBean
import command.SetAlarmCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun <T> ProducerScope<T>.setAlarmListBody(
    helper: HaylouWatchControlHelper,
    data: List<AlarmBean>,
) {
    val cmd = SetAlarmCmd(data)
    cmd.cmdConfigure = helper.createCommonConfigure(this)
    // When mWatchControl is null no command goes out, but awaitClose below still suspends.
    helper.mWatchControl?.sendCommand(cmd)

    awaitClose {
    }
}
