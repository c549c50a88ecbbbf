/*
 * Waits 20 seconds, then closes the producer with an IllegalStateException unless another handler
 * already set the shared flag, and it sets the flag itself so none acts afterwards.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.awaitAllDayPressureMonitorTimeout(called: Ref.BooleanRef) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!called.element) {
        called.element = true
        this@awaitAllDayPressureMonitorTimeout.close(IllegalStateException("callbackFlowOnce timeout"))
    }
}
