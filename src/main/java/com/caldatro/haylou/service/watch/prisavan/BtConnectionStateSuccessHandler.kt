/*
 * Success callback: the first call, if nothing finished earlier, sends the Boolean and then closes
 * the channel; later calls do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class BtConnectionStateSuccessHandler(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!done.element) {
            done.element = true
            scope.trySend(it)
            scope.close()
        }
    }
}
