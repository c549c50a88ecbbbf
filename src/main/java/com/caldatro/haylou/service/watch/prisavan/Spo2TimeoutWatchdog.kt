/*
 * Suspends its caller for 20 seconds. Setting the flag before cancel turns any callback that
 * arrives later into a no-op, and cancel ends the producer with a CancellationException.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 20秒超时兜底：仍未完成时标记为完成并上报超时。
 */
internal suspend fun spo2TimeoutWatchdog(
    s: Ref.BooleanRef,
    scope: ProducerScope<Any?>,
) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!s.element) {
        s.element = true
        scope.cancel("callbackFlowOnce timeout")
    }
}
