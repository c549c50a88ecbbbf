/*
 * Fails the sport data flow with the given error, but only if no success, error, timeout or close
 * has already marked it completed.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.SportData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class SportEndErrorHandler(
    private val completed: Ref.BooleanRef,
    private val producerScope: ProducerScope<List<SportData>>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!completed.element) { completed.element = true; producerScope.close(e) }
    }
}
