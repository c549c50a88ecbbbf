package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

// Closes the flow with an error if no callback has answered within 20 seconds.
suspend fun raiseUpTimeout(done: BooleanRef, scope: ProducerScope<Any>) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    // Nothing to do if a callback or close came first.
    if (done.element) return
    // Late callbacks are then ignored.
    done.element = true
    scope.close(RuntimeException("callbackFlowOnce timeout"))
}
