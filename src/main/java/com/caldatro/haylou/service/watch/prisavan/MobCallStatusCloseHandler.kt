/*
 * Sets the shared delivered flag on close, silencing handlers that check it.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef

internal class MobCallStatusCloseHandler(
    private val delivered: BooleanRef,
) : () -> Unit {
    override fun invoke() {
        delivered.element = true
    }
}
