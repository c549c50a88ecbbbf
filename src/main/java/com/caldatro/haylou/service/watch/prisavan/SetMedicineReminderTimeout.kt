package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

/**
 * Closes the flow with a timeout error if no result has arrived after 20 seconds.
 */
class SetMedicineReminderTimeout constructor(
    private val ref: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>
) {

    suspend fun run() {
        val seconds = 20L.toDuration(DurationUnit.SECONDS)
        delay(seconds)
        // The flag is shared with the callbacks; whoever sets it first ends the flow, so a late
        // timeout does nothing.
        if (!ref.element) {
            ref.element = true
            scope.close(IllegalStateException("callbackFlowOnce timeout"))
        }
    }
}
