/*
 * Delivers only the first sport-state value: it sets the shared flag, sends the value and closes
 * the channel. Any later call, or a call after the flag is set elsewhere, changes nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class WatchSportStateResultHandler(
    private val calledOnce: Ref.BooleanRef,
    private val channel: ProducerScope<Int>
) : Function1<Int, Unit> {
    override fun invoke(value: Int): Unit {
        if (!calledOnce.element) {
            calledOnce.element = true
            channel.trySend(value)
            channel.close()
        }
    }
}
