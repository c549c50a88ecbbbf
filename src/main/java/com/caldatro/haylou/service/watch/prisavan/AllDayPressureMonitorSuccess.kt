/*
 * Success handler for a Boolean producer: if the shared flag is still unset, it sets it, sends the
 * value and closes the channel, so only one value is emitted.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class AllDayPressureMonitorSuccess(
    private val called: Ref.BooleanRef,
    private val channel: ProducerScope<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        if (!called.element) {
            called.element = true
            this@AllDayPressureMonitorSuccess.channel.trySend(value)
            this@AllDayPressureMonitorSuccess.channel.close()
        }
    }
}
