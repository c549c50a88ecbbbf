/*
 * Closes the flow's channel with the reported Throwable, so collection throws it, unless the
 * shared flag shows the flow already finished; the cast to Throwable runs before that check.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class HighlandCareErrorHandler(
    private val timedOut: Ref.BooleanRef,
    private val scope: ProducerScope<Boolean>,
) : Function1<Any?, Unit> {
    override fun invoke(errorResponse: Any?) {
        val error = errorResponse as Throwable
        if (!timedOut.element) {
            timedOut.element = true
            scope.close(error)
        }
    }
}
