/*
 * Delivers a time format to the flow once: the first call sets the shared flag, sends the value
 * and completes the flow normally, and later calls are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.business.bean.TimeFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class TimeFormatSuccessHandler(
    private val completed: Ref.BooleanRef,
    private val producerScope: ProducerScope<TimeFormat>
) : (TimeFormat) -> Unit {
    override fun invoke(timeFormat: TimeFormat) {
        if (!completed.element) { completed.element = true; producerScope.trySend(timeFormat); producerScope.close() }
    }
}
