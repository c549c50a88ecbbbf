/*
 * Waits 20 seconds and then cancels the producer scope if nothing else has set the shared flag,
 * ending the SOS contacts flow with a timeout.
 */
package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.cancel
import com.brarivia.protocol.data.bean.SosInfo
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlin.time.toDuration

/**
 * 20 秒超时任务。
 */
internal class SosContactsTimeoutJob(
    private val scope: ProducerScope<SosInfo>,
    private val timedOut: Ref.BooleanRef
) {
    suspend fun run() {
        val sosContactSyncTimeout = 20L.toDuration(DurationUnit.SECONDS)
        delay(sosContactSyncTimeout)
        // Setting the flag first keeps a late result or error from also acting on the cancelled
        // scope.
        if (!timedOut.element) {
            timedOut.element = true
            scope.cancel("callbackFlowOnce timeout")
        }
    }
}
