/*
 * Sends the night blood-oxygen switch and the hour value to the watch in one command, then stays
 * suspended in awaitClose until the channel closes.
 */
package com.brarivia.protocol.business.watch

import command.SetNightSpo2Cmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 夜间血氧
 */
internal suspend fun ProducerScope<Unit>.nightSpo2Producer(
    isEnable: Boolean, // 	开关：true-打开；false-关闭
    hour: Int,
    watchControlHelper: HaylouWatchControlHelper
) {
    val cmd = SetNightSpo2Cmd(isEnable, hour)

    cmd.cmdConfigure = watchControlHelper.createCommonConfigure(this)

    watchControlHelper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
