/*
 * Reads the cached replies, keeps only QuickReplyBean entries, sends them as one list, then closes
 * the producer channel.
 */
package com.brarivia.protocol.business.watch

import app.contacts.ContactCache
import com.brarivia.protocol.data.bean.QuickReplyBean
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<List<QuickReplyBean>>.sendQuickReplyList() {
    trySend(ContactCache.getCachedMsgReply().filterIsInstance<QuickReplyBean>())
    close()
}
