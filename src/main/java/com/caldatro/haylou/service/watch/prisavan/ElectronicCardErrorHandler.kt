/*
 * Error callback for the electronic-card list request: closes the channel with the throwable, so
 * the collector sees the error, but only if nothing finished first.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.ElectronicCard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class ElectronicCardErrorHandler(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<List<ElectronicCard>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (!done.element) {
            done.element = true
            scope.close(it)
        }
    }
}
