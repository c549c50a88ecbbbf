/*
 * After a 20-second delay, closes the scope with a TimeoutException unless the shared flag is
 * already set.
 */
package com.caldatro.haylou.service.watch.prisavan

import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/**
 * description: 同步手机时间到手表端 超时任务
 *
 */
internal class CurrentTimeSyncTimeoutJob(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>
) {
    suspend operator fun invoke() {
        delay(20L.toDuration(DurationUnit.SECONDS))
        // For example, a result at 3 seconds sets the flag, so at 20 seconds this check fails and
        // nothing is closed.
        if (!flag.element) {
            flag.element = true
            scope.close(TimeoutException("callbackFlowOnce timeout"))
        }
    }
}
