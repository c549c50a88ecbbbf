/*
 * Asks the watch for its quick-reply list and suspends until QuickReplyListCallback sends one list
 * and closes this producer's channel.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.produceQuickReplyList() {
    EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.quick_reply, QuickReplyListCallback(this))
    awaitClose {
    }
}
