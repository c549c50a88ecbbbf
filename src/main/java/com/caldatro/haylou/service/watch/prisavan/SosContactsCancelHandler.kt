/*
 * When the producer closes, sets the shared flag so the SOS timeout does nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

internal class SosContactsCancelHandler(
    private val sendFlags: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() = run {
        sendFlags.element = true
    }
}
