/*
 * Delivers the first boolean to the flow and then closes it. Repeat calls, and calls after the
 * timeout or the end of collection, are dropped.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class HighlandCareSwitchSender(
    private val sent: Ref.BooleanRef,
    private val scope: ProducerScope<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (sent.element) return
        sent.element = true
        scope.trySend(value)
        scope.close()
    }
}
