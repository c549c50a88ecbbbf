/*
 * Waits 20 seconds and, if nothing has set the shared flag yet, sets it and cancels the time
 * format producer scope with a timeout message.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.brarivia.protocol.business.bean.TimeFormat
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal suspend fun timeFormatTimeout(ref: Ref.BooleanRef, scope: ProducerScope<TimeFormat>) {
    delay(20L.toDuration(DurationUnit.SECONDS))
    if (!ref.element) { ref.element = true; scope.cancel("callbackFlowOnce timeout") }
}
