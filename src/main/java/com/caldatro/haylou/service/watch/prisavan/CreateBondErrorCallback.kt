/*
 * Error handler that closes the shared producer with the failure, unless a value, timeout or
 * cancel has already set done.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class CreateBondErrorCallback(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        if (!done.element) {
            done.element = true
            scope.close(t)
        }
    }
}
