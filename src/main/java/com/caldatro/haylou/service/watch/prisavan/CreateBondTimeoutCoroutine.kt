/*
 * Waits 20 seconds and, if no value, error or cancel has set the shared flag yet, fails the
 * producer with a timeout exception.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

suspend fun createBondTimeout(
    done: Ref.BooleanRef,
    scope: ProducerScope<Any?>,
) {
    // 3、20s 超时兜底
    delay(20.seconds)
    if (!done.element) {
        done.element = true
        scope.close(RuntimeException("callbackFlowOnce timeout"))
    }
}
