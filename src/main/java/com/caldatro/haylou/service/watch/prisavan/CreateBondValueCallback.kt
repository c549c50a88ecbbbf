/*
 * Success handler that sends one value and then closes the producer normally; the done flag blocks
 * it once another handler has finished.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class CreateBondValueCallback(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (!done.element) {
            done.element = true
            scope.trySend(value)
            scope.close()
        }
    }
}
