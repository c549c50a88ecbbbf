/*
 * Error callback: if the shared flag is still unset, it sets the flag and closes the producer with
 * the throwable.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

internal class Spo2ErrorCallback(
    private val s: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        if (!s.element) {
            s.element = true
            scope.close(p1)
        }
    }
}
