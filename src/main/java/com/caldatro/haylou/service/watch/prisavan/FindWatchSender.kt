package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class FindWatchSender(
    private val sent: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>
) : (Any?) -> Unit {

    /**
     * Emits once and then closes; a Throwable closes the flow with it instead. Any repeat call, or
     * a call after the timeout or the close, does nothing.
     */
    override fun invoke(it: Any?) {
        if (sent.element) return
        sent.element = true
        if (it is Throwable) {
            scope.close(it)
            return
        }
        scope.trySend(it)
        scope.close()
    }
}
