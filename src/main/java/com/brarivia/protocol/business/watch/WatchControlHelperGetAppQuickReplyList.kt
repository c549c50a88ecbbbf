/*
 * Reads the cached message replies from ContactCache and emits them as a single value to the
 * collector.
 */
package com.brarivia.protocol.business.watch

import app.contacts.ContactCache
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取应用快捷回复列表
 */
suspend fun FlowCollector<Any?>.getAppQuickReplyList() {

    ContactCache.instance
    val replies = ContactCache.getCachedMsgReply()
    emit(replies)
}
