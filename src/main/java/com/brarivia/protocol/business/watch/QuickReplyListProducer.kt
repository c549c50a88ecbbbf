package com.brarivia.protocol.business.watch

import app.contacts.ContactCache
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<MutableList<String>>.sendQuickReplyList() {
    // Sends the cached replies as the only value and closes, ending the flow.
    trySend(ContactCache.Holder.getInstance().cachedMsgReply)
    close()
}
