/*
 * Sends the AGPS lists and count to the watch as one AgpsReadyCommand, configured by
 * helper.createCommonConfigure from this producer scope, then suspends until the channel closes.
 */
package com.brarivia.protocol.business.watch

import app.command.AgpsReadyCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.AGPSReadyCommond

/**
 * 发送AGPS数据
 *
 * @param agpsList AGPS文件数据列表
 * @param stringLists 字符串列表
 * @param count 数量
 */
suspend fun ProducerScope<*>.sendAGpsFile(
    agpsList: MutableList<AGPSReadyCommond?>?,
    stringLists: MutableList<MutableList<String>>?,
    count: Int,
    helper: UteWatchControlHelper
) {
    // 创建自定义命令
    val agpsReadyCommand = AgpsReadyCommand(agpsList, stringLists, count)
    // 设置命令配置
    agpsReadyCommand.cmdConfigure = helper.createCommonConfigure(this)
    // 发送命令
    helper.mWatchControl?.sendCommand(agpsReadyCommand)

    // When mWatchControl is null nothing is sent, and this waits until the scope is closed or
    // cancelled elsewhere.
    awaitClose {
    }
}
