package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ProducerScope

class NightSpo2ValueCallback(
    private val done: BooleanRef,
    private val scope: ProducerScope<Any?>
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        // Ignored once an error, the timeout or close has already finished the flow.
        if (done.element) return
        done.element = true
        scope.trySend(v)
        scope.close()
    }
}
