/*
 * Delivers at most one sport-state result. The first call, made while the shared flag is clear,
 * sets the flag, sends the value and closes the channel. Any later call does nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class SportStateResultSender(
    private val ref: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (!ref.element) {
            ref.element = true
            scope.trySend(value)
            scope.close()
        }
    }
}
