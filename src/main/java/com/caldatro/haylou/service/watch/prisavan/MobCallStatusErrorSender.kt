/*
 * Closes the producer scope with the throwable only when the shared flag is still unset, setting
 * it first so later senders do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ProducerScope

internal class MobCallStatusErrorSender(
    private val delivered: BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (!delivered.element) {
            delivered.element = true
            scope.close(throwable)
        }
    }
}
