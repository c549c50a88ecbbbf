/*
 * Delivers the watch's Boolean reply as the flow's single value and closes the channel, only if no
 * error, timeout or close has already set the shared flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class HighlandCareSuccessHandler(
    private val timedOut: Ref.BooleanRef,
    private val scope: ProducerScope<Boolean>,
) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        if (!timedOut.element) {
            timedOut.element = true
            scope.trySend(response as Boolean)
            scope.close()
        }
    }
}
