/*
 * Error callback for the connection-state query: closes the channel with the throwable, but only
 * if no other path has already set the shared flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class BtConnectionStateErrorHandler(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<Boolean>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (!done.element) {
            done.element = true
            scope.close(it)
        }
    }
}
