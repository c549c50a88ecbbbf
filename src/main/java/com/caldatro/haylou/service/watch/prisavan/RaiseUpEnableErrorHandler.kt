/*
 * Error callback: if no outcome has been handled yet, it sets the shared flag and closes the
 * channel with the throwable, so the collector fails with it.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class RaiseUpEnableErrorHandler(
    private val sendFlags: Ref.BooleanRef,
    private val scope: ProducerScope<Boolean>
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (!sendFlags.element) {
            sendFlags.element = true
            scope.close(throwable)
        }
    }
}
