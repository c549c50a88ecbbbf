package com.caldatro.haylou.service.watch.nadal

import androidx.appcompat.app.j
import app.ble.train.PolylineCodec
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/**
 * @param sent shared "has sent" marker
 * @param channel destination channel used when timeout wins
 */
internal suspend fun CoroutineScope.failOnTimeout(sent: Ref.BooleanRef, channel: ProducerScope<Boolean>) {
    // Waits 20 seconds before sending a timeout result, unless the callback has already delivered
    // one.
    delay(PolylineCodec.toDurationLong(20L, DurationUnit.SECONDS))
    if (!sent.element) {
        // The flag is set first, so a late callback finds it set and sends nothing.
        sent.element = true
        j.f("callbackFlowOnce timeout", channel)
    }
}
