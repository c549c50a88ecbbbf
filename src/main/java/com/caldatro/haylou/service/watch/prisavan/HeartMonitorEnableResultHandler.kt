/*
 * Sends the first Int into the producer and then closes the channel, so collection yields one
 * value. Any later call is dropped, as is a call made after a timeout or close has set the flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class HeartMonitorEnableResultHandler(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<Int>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (!flag.element) {
            flag.element = true
            scope.trySend(p1)
            scope.close()
        }
    }
}
