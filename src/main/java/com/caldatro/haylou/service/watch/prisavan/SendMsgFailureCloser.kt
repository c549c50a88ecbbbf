package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class SendMsgFailureCloser(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Throwable) -> Unit {
    // Closes the channel with the first error, unless a result was already delivered.
    override fun invoke(throwable: Throwable) {
        // Collectors receive the throwable; errors after a result or timeout are ignored.
        if (!flag.element) {
            flag.element = true
            scope.close(throwable)
        }
    }
}
