/*
 * Wraps the quick-reply list in a QuickReplyCommand and attaches a configure built from the
 * producer scope. It sends the command when mWatchControl is non-null, then suspends until the
 * scope closes.
 */
package com.brarivia.protocol.business.watch

import app.command.QuickReplyCommand
import com.brarivia.protocol.data.bean.QuickReplyBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置快捷回复列表
 *
 * 发送UTE协议的命令给手表
 *
 * @param quickReplies 快捷回复列表
 * @param scope 流生产者作用域（Flow构建器的生产者端）
 */
internal suspend fun UteWatchControlHelper.setQuickReplyContentProducer(
    quickReplies: List<QuickReplyBean>,
    scope: ProducerScope<Any>
) {
    val command = QuickReplyCommand(quickReplies)
    command.cmdConfigure = createCommonConfigure(scope)
    mWatchControl?.sendCommand(command)
    // Keeps the flow open until the scope is closed or cancelled.
    scope.awaitClose {
    }
}
