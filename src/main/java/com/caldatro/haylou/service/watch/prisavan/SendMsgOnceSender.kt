package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class SendMsgOnceSender(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Any?) -> Unit {
    // Delivers only the first result, then closes the channel.
    override fun invoke(payload: Any?) {
        if (!flag.element) {
            flag.element = true
            // Sent before closing, since trySend on a closed channel fails; trySend never
            // suspends.
            scope.trySend(payload)
            scope.close()
        }
    }
}
