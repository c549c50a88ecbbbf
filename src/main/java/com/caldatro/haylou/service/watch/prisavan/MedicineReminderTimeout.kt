/*
 * Launched next to the SDK call; checking the flag first lets an earlier reply or error keep its
 * result.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Fails the flow when no callback arrived within 20 seconds.
internal suspend fun MedicineReminderTimeout(
    settled: Ref.BooleanRef,
    scope: ProducerScope<Any?>,
) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!settled.element) {
        settled.element = true
        // Cancelling the producer scope ends the flow with a CancellationException carrying this
        // message.
        scope.cancel("callbackFlowOnce timeout")
    }
}
