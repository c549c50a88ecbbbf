/*
 * On the first delivered result, claims the shared flag, sends the value and then closes the
 * channel normally; later calls do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class SyncAppStatusResultSender(
    private val sent: Ref.BooleanRef,
    private val scope: ProducerScope<Any>
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        if (!sent.element) {
            sent.element = true
            scope.trySend(result)
            scope.close()
        }
    }
}
