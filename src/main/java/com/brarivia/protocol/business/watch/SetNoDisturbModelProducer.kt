/*
 * Parses the request's start and end times into hour and minute integers, builds a
 * TimeWindowCommand with the enable flag, and sends it through mWatchControl when that is
 * non-null. It then suspends until the producer scope closes.
 */
package com.brarivia.protocol.business.watch

import app.command.TimeWindowCommand
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置勿扰模式时间段
 *
 * 发送UTE协议的命令给手表
 *
 * @param request 勿扰模式设置请求对象
 * @param scope 流生产者作用域（Flow构建器的生产者端）
 */
internal suspend fun UteWatchControlHelper.setNoDisturbModelProducer(
    request: NoDisturbRequest,
    scope: ProducerScope<Any>
) {

    // For "22:30", the split gives ["22","30"], so the hour is 22 and the minute is 30. A value
    // without a colon makes index 1 throw, and non-digits make toInt throw.
    val start = request.noDisturbStartTime.split(":")
    val end = request.noDisturbEndTime.split(":")
    val isOpen = request.isEnable
    // 发送UTE协议命令，设置勿扰模式时间段启用状态，时间参数使用start和end数组解析
    val command = TimeWindowCommand(start[0].toInt(), start[1].toInt(), end[0].toInt(), end[1].toInt(),isOpen)
    command.cmdConfigure = createCommonConfigure(scope)
    // 发送命令给手表
    mWatchControl?.sendCommand(command)
    // If mWatchControl is null, nothing is sent, and this waits until the collector cancels.
    scope.awaitClose {
    }
}
