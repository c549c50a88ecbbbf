/*
 * Error callback for the heart-measure channel; its first call while the shared flag is false
 * closes the channel with that exception.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class HeartMeasureCloseError(
    private val flag: Ref.BooleanRef,
    private val channel: ProducerScope<Any>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!flag.element) {
            flag.element = true
            channel.close(e)
        }
    }
}
