/*
 * Sends the text of each quick-reply bean, in list order, to the watch and waits until
 * SetQuickReplyCallback reports and closes the channel.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.brarivia.protocol.data.bean.QuickReplyBean
import rf.LogExporter

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 快速回复
 */
internal suspend fun ProducerScope<Any?>.quickReplyProducer(replies: List<QuickReplyBean>) {
    // Only each bean's content is passed on, and an empty list is still sent.
    val list = mutableListOf<String>()
    replies.forEach { list.add(it.content) }
    LogExporter.writeLog("setQuickReplyContent list $list", 4)
    EABleManager.getInstance().setQuickReply(list, SetQuickReplyCallback(this))
    awaitClose {

    }
}
