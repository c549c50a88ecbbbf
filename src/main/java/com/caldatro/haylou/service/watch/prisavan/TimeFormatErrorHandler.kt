/*
 * Ends the time format flow with the error, unless a success, error, timeout or close already set
 * the shared flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.business.bean.TimeFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class TimeFormatErrorHandler(
    private val completed: Ref.BooleanRef,
    private val producerScope: ProducerScope<TimeFormat>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!completed.element) { completed.element = true; producerScope.close(e) }
    }
}
