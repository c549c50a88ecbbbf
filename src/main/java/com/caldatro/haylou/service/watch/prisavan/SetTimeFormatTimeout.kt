/*
 * After 20 seconds, if nothing has set isDone, sets it and cancels the time-format producer scope
 * with a timeout message.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

// 20 秒内仍未完成则以超时关闭
suspend fun ProducerScope<Any>.timeout(isDone: Ref.BooleanRef) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!isDone.element) {
        isDone.element = true
        this.cancel("callbackFlowOnce timeout")
    }
}
