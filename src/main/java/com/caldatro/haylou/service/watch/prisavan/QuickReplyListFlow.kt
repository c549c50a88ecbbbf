/*
 * Requests the quick-reply list from the SDK inside a producer, launches a timeout child
 * coroutine, then suspends until the channel ends. The result handler, the timeout and the close
 * action all share one flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<Any?>.quickReplyListFlow() {
    // Set once a result, a timeout or the cancellation has been handled
    val sendFlags = Ref.BooleanRef()
    val resultHandler = QuickReplyListResultHandler(sendFlags, this)
    BluetoothSDK.getQuickReplies(GetQuickRepliesCallback(resultHandler))
    launch {
        this@quickReplyListFlow.quickReplyListTimeout(sendFlags)
    }
    awaitClose(QuickReplyListCancelAction(sendFlags))
}
