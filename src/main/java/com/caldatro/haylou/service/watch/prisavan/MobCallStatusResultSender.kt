/*
 * Sends one payload, possibly null, into the producer scope and closes it only while the shared
 * flag is unset; setting the flag first makes repeat calls no-ops.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ProducerScope

internal class MobCallStatusResultSender(
    private val delivered: BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        if (!delivered.element) {
            delivered.element = true
            scope.trySend(payload)
            scope.close()
        }
    }
}
