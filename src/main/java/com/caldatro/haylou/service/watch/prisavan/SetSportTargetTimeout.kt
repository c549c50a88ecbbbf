/*
 * After 20 seconds, if no success, error or close has set isDone, sets it and cancels the producer
 * scope with a timeout message.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.SportTarget
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

// 20 秒内仍未完成则以超时关闭
suspend fun ProducerScope<SportTarget>.timeout(isDone: Ref.BooleanRef) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!isDone.element) {
        isDone.element = true
        this.cancel("callbackFlowOnce timeout")
    }
}
