/*
 * Success callback for the electronic-card list: the first call sends the list and closes the
 * channel. The flag check makes repeats, and calls after an error, timeout or close, do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.ElectronicCard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class ElectronicCardSuccessHandler(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<List<ElectronicCard>>
) : (List<ElectronicCard>) -> Unit {
    override fun invoke(it: List<ElectronicCard>) {
        if (!done.element) {
            done.element = true
            scope.trySend(it)
            scope.close()
        }
    }
}
