/*
 * Delivers the raise-up result once: the first call sets the shared flag, sends the value and then
 * closes. Closing first would make the send fail.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class RaiseUpEnableSendOnce(
    private val sendFlags: Ref.BooleanRef,
    private val scope: ProducerScope<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (!sendFlags.element) {
            sendFlags.element = true
            scope.trySend(result)
            scope.close()
        }
    }
}
