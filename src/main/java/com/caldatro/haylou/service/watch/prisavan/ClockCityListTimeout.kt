/*
 * Timeout half of a one-shot city-list producer: it waits 20 seconds, then cancels the scope
 * unless the shared flag is already set.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import com.brarivia.protocol.data.bean.WorldClockCity
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<List<WorldClockCity>>.clockCityListTimeout(done: Ref.BooleanRef) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!done.element) {
        // The flag is set before cancelling, so a late callback finds it true and skips.
        done.element = true
        this.cancel("callbackFlowOnce timeout")
    }
}
