/*
 * Timeout for the SOS contacts producer: after 20 seconds it checks the shared flag. Only if
 * nothing has been sent or closed does it set the flag and cancel the producer with that message.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

// Gives up after 20 seconds if nothing has been sent yet
internal suspend fun ProducerScope<com.brarivia.protocol.data.bean.SosInfo>.sosContactsTimeout(
    sendFlags: Ref.BooleanRef,
    scope: ProducerScope<com.brarivia.protocol.data.bean.SosInfo>
) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!sendFlags.element) {
        sendFlags.element = true
        scope.cancel("callbackFlowOnce timeout")
    }
}
