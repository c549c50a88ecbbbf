/*
 * Waits 20 seconds, then cancels the producer channel with a timeout message only if the shared
 * flag is still unset, and sets the flag first. If a value was already sent or the channel closed,
 * nothing is cancelled.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal class AlarmMaxCountTimeoutLambda(
    private val calledOnce: Ref.BooleanRef,
    private val channel: ProducerScope<Int>
) {
    suspend fun runTimeout() {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!calledOnce.element) {
            calledOnce.element = true
            channel.cancel("callbackFlowOnce timeout")
        }
    }
}
