/*
 * Timeout for the raise-up query. If a result arrives at 5 seconds, the flag is already set when
 * the check runs at 20 seconds and nothing happens. Otherwise it sets the flag and cancels the
 * producer.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

// Gives up after 20 seconds if nothing has been sent yet
internal suspend fun ProducerScope<Boolean>.raiseUpEnableTimeout(
    sendFlags: Ref.BooleanRef,
    scope: ProducerScope<Boolean>
) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!sendFlags.element) {
        sendFlags.element = true
        scope.cancel("callbackFlowOnce timeout")
    }
}
