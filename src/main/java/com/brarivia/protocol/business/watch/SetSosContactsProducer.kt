/*
 * Passes the SOS info's list to a ContactSyncCommand and gives it a configure created from the
 * producer scope. It sends the command through mWatchControl, if present, then keeps the producer
 * suspended until the scope closes.
 */
package com.brarivia.protocol.business.watch

import app.command.ContactSyncCommand
import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置SOS紧急联系人
 *
 * 功能：将SOS联系人列表同步到手表设备
 *
 * 工作流程：
 * 1. 准备联系人同步命令
 * 2. 发送命令到手表设备
 * 3. 等待流关闭
 *
 * @param info SOS信息对象，包含联系人列表
 * @param scope 协程流产生器作用域，用于关闭流
 */
internal suspend fun UteWatchControlHelper.setSosContactsProducer(info: SosInfo, scope: ProducerScope<Any>) {
    val command = ContactSyncCommand(info.list)
    command.cmdConfigure = createCommonConfigure(scope)
    mWatchControl?.sendCommand(command)
    scope.awaitClose {

    }
}
