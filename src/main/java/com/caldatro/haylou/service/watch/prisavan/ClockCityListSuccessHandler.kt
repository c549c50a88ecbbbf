/*
 * Success callback for a world-clock city list: if no other path has set the shared flag, it sends
 * the list once and then closes the channel.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.WorldClockCity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class ClockCityListSuccessHandler(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<List<WorldClockCity>>
) : (List<WorldClockCity>) -> Unit {
    override fun invoke(it: List<WorldClockCity>) {
        if (!done.element) {
            done.element = true
            scope.trySend(it)
            scope.close()
        }
    }
}
