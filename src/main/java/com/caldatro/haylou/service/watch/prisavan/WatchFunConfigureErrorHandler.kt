/*
 * Closes the watch config flow with the error on the first completion only; if success, timeout or
 * close got there first, it does nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.config.WatchConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class WatchFunConfigureErrorHandler(
    private val completed: Ref.BooleanRef,
    private val producerScope: ProducerScope<WatchConfig>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!completed.element) { completed.element = true; producerScope.close(e) }
    }
}
