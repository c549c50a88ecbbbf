/*
 * After 20 seconds, if nothing sharing the flag has acted yet, it sets the flag and cancels the
 * alarm-list producer scope. The collecting flow then stops waiting for the watch to answer.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.brarivia.protocol.data.bean.AlarmBean
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

class WatchAlarmListTimeout(
    private val ref: Ref.BooleanRef,
    private val scope: ProducerScope<List<AlarmBean>>
) {
    /**
     * Suspends for the full delay, so it has to run in its own coroutine beside the pending
     * request.
     */
    suspend fun run() {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!ref.element) {
            ref.element = true
            scope.cancel("callbackFlowOnce timeout")
        }
    }
}
