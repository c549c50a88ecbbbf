/*
 * When the producer closes, sets the shared flag so later results, errors and the timeout do
 * nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

internal class RaiseUpEnableCancelHandler(
    private val sendFlags: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() = run {
        sendFlags.element = true
    }
}
