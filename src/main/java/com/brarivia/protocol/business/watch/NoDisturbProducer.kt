/*
 * Sends the no-disturb time range to the watch. The command is built with 0, and only its start
 * and end times are taken from the request. The common configure is then attached, and the command
 * is sent.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import command.SetNoDisturbCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置免打扰
 */
internal suspend fun ProducerScope<Unit>.noDisturbProducer(
    request: NoDisturbRequest,
    watchControlHelper: HaylouWatchControlHelper
) {
    val cmd = SetNoDisturbCmd(
        0
    )

    // 读取开关状态，但不写入命令
    request.isEnable
    cmd.startTime = request.noDisturbStartTime
    cmd.endTime = request.noDisturbEndTime

    cmd.cmdConfigure = watchControlHelper.createCommonConfigure(this)

    watchControlHelper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
