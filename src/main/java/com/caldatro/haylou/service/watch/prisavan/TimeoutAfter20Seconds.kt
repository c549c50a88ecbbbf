package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

// Runs the timeout handling when no callback has finished the flow within 20 seconds.
internal suspend fun <T> ProducerScope<T>.timeoutAfter20Seconds(finished: Ref.BooleanRef) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    // Acts only when no callback or close has already set finished. Later callbacks are then
    // ignored.
    if (!finished.element) {
        finished.element = true
        this.cancel("callbackFlowOnce timeout")
    }
}
