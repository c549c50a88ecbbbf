/*
 * Waits 20 seconds, then cancels the producer unless a value, error or cancel has already set the
 * shared flag. Setting the flag first stops those callbacks from acting afterwards.
 */
package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.cancel
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal suspend fun ProducerScope<WomenHealthConfig>.womenHealthTimeout(ref: Ref.BooleanRef) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!ref.element) {
        ref.element = true

        this.cancel("callbackFlowOnce timeout")
    }
}
