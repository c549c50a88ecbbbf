/*
 * Timeout for the sport-data producer. If the list was sent at 3 seconds, the flag is already set
 * and the check at 20 seconds does nothing. Otherwise it sets the flag and cancels the producer.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

// Gives up after 20 seconds if nothing has been sent yet
internal suspend fun ProducerScope<List<com.brarivia.protocol.data.bean.SportData>>.sportDataTimeout(
    sendFlags: Ref.BooleanRef,
    scope: ProducerScope<List<com.brarivia.protocol.data.bean.SportData>>
) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!sendFlags.element) {
        sendFlags.element = true
        scope.cancel("callbackFlowOnce timeout")
    }
}
