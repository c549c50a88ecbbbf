/*
 * Closes the producer with an SDK error, but only if no result, error or timeout has already
 * claimed the shared flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class SyncAppStatusErrorSender(
    private val sent: Ref.BooleanRef,
    private val scope: ProducerScope<Any>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (!sent.element) {
            sent.element = true
            scope.close(error)
        }
    }
}
