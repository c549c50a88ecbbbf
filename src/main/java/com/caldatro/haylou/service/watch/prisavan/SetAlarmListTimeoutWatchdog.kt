/*
 * Waits 20 seconds. If the flow is still unfinished, it closes the scope with a TimeoutException,
 * so collectors receive a failure. The AI-tools watchdog instead cancels its scope.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import java.util.concurrent.TimeoutException

/** 流程超时看门狗：20 秒后仍未完成则以超时结束。 */
internal class SetAlarmListTimeoutWatchdog(
    private val finished: BooleanArray,
    private val scope: ProducerScope<Any>,
) {
    suspend fun run() {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!finished[0]) {
            finished[0] = true
            scope.close(TimeoutException("callbackFlowOnce timeout"))
        }
    }
}
