/*
 * After the delay, cancels the producer scope only if nothing has set the shared flag yet, setting
 * it first so late replies are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

/**
 * 20 秒内未收到结果则取消流
 */
internal suspend fun onCallbackFlowTimeout(scope: ProducerScope<Boolean>, timedOut: Ref.BooleanRef) {
    delay(20L.seconds)
    if (!timedOut.element) {
        timedOut.element = true
        scope.cancel("callbackFlowOnce timeout")
    }
}
