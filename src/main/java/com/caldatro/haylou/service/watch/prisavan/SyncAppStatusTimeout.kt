/*
 * Timer for the one-shot producer: it waits 20 seconds and, if nothing has claimed the shared flag
 * by then, closes the channel with an IllegalStateException.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

class SyncAppStatusTimeout(
    private val sent: Ref.BooleanRef,
    private val scope: ProducerScope<Any>
) {
    suspend fun runTimeout() {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!sent.element) {
            sent.element = true
            scope.close(IllegalStateException("callbackFlowOnce timeout"))
        }
    }
}
