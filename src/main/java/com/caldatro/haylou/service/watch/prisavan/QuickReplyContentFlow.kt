/*
 * Sends the custom quick replies to the watch, or deletes all of them when none are custom, and
 * reports the SDK result once through this producer scope. The success and error callbacks, the
 * 20-second timeout and the close handler share one done flag, so the first of them to fire
 * decides how the flow ends.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.QuickReply
import com.brarivia.protocol.data.bean.QuickReplyBean
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.quickReplyContentFlow(beans: List<QuickReplyBean>) {
    val done = BooleanRef()

    val valueCallback = QuickReplySuccessCallback(done, this)

    val errorCallback = QuickReplyErrorCallback(done, this)

    val replies = beans.mapIndexedNotNull { index, bean ->
        if (!bean.isCustom()) return@mapIndexedNotNull null
        QuickReply().also {
            // Ids follow the position in the full list, skipped non-custom beans included: custom
            // beans at indexes 0 and 2 get ids 1 and 3.
            it.id = index + 1
            it.text = bean.content
        }
    }

    if (replies.isEmpty()) { // 判空
        BluetoothSDK.delAllQuickReplies(
            PrisaVanWatchControlHelper.TaggedBoolCallback(
                "delAllQuickReplies $replies ",
                valueCallback,
                errorCallback
            )
        )
    } else {
        BluetoothSDK.setQuickReplies(
            replies,
            PrisaVanWatchControlHelper.TaggedBoolCallback(
                "setQuickReplyContent $replies ",
                valueCallback,
                errorCallback
            )
        )
    }

    launch { raiseUpTimeout(done, this@quickReplyContentFlow) }

    awaitClose { QuickReplyCancelCallback(done)() }
}
