/*
 * After 20 seconds, cancels a battery-state producer scope unless the shared done flag shows that
 * the request already finished.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

class DeviceBatteryTimeoutJob(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<String>
) {
    // Ends the request if no callback arrived within 20 seconds
    suspend fun run() {
        delay(20.seconds)
        if (!done.element) {
            // Setting done before cancelling keeps a late callback from sending.
            done.element = true
            scope.cancel("callbackFlowOnce timeout")
        }
    }
}
