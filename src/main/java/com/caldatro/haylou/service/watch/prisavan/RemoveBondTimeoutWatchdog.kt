/*
 * Ends a producer with a timeout if no result arrives within 20 seconds.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class RemoveBondTimeoutWatchdog(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) {
    // Gives up after 20 seconds unless a result was delivered first.
    suspend fun run() {
        delay(20L.toDuration(DurationUnit.SECONDS))
        // Skipped if the flag is already set; setting it here makes later checks of the same flag
        // do nothing.
        if (!flag.element) {
            flag.element = true
            scope.cancel("callbackFlowOnce timeout")
        }
    }
}
