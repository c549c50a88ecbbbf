/*
 * After 20 seconds, cancels the channel with "callbackFlowOnce timeout" only if the shared flag is
 * still unset, and sets the flag first so that no later result is sent through the channel.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal class WatchSportStateTimeoutLambda(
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
