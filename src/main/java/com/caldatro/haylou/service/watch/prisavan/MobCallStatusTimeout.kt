/*
 * Waits 20 seconds, then cancels this producer scope with a timeout message unless a result, error
 * or close already set the shared flag, which is set before cancelling.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal suspend fun ProducerScope<Any?>.closeOnMobCallTimeout(delivered: BooleanRef) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!delivered.element) {
        delivered.element = true
        this.cancel("callbackFlowOnce timeout")
    }
}
