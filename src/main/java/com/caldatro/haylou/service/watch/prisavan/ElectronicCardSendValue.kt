/*
 * Success callback for an ElectronicCard channel that delivers one value and then closes the
 * channel.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.ElectronicCard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class ElectronicCardSendValue(
    private val flag: Ref.BooleanRef,
    private val channel: ProducerScope<ElectronicCard>
) : (ElectronicCard) -> Unit {
    override fun invoke(data: ElectronicCard) {
        // The flag is shared with the error and timeout paths, so a second result or a late
        // callback is dropped.
        if (!flag.element) {
            flag.element = true
            channel.trySend(data)
            channel.close()
        }
    }
}
