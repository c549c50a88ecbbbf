/*
 * Success callback for the heart-measure channel: its first call while the shared flag is false
 * sends the SDK's value and closes the channel.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class HeartMeasureSendValue(
    private val flag: Ref.BooleanRef,
    private val channel: ProducerScope<Any>
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        if (!flag.element) {
            flag.element = true
            channel.trySend(data)
            channel.close()
        }
    }
}
