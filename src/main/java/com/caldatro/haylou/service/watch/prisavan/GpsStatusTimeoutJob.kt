/*
 * After 20 seconds, cancels the GPS status producer scope if no success, error or close has set
 * the shared done flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import com.brarivia.protocol.data.bean.GpsEphemerisStatus
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

class GpsStatusTimeoutJob(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<GpsEphemerisStatus>
) {
    // Ends the request if no callback arrived within 20 seconds
    suspend fun run() {
        delay(20.seconds)
        if (!done.element) {
            // Done is set before cancelling, so handlers that fire during cancellation do nothing.
            done.element = true
            scope.cancel("callbackFlowOnce timeout")
        }
    }
}
