/*
 * Waits 20 seconds and, if no result or close has set the shared flag, cancels the producer with a
 * timeout message.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.brarivia.protocol.data.bean.QuickReplyBean
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<List<QuickReplyBean>>.quickReplyListTimeout(flag: Ref.BooleanRef) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!flag.element) {
        // Setting the flag before cancelling stops a callback that arrives during cancellation
        // from sending.
        flag.element = true
        this.cancel("callbackFlowOnce timeout")
    }
}
