/*
 * Waits 20 seconds, then cancels the producer scope unless the flag has already marked it
 * finished; the caller passes the same BooleanRef that its callbacks set.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<WomenHealthConfig>.watchFlowTimeout(finished: Ref.BooleanRef) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!finished.element) {
        finished.element = true
        this.cancel("callbackFlowOnce timeout")
    }
}
