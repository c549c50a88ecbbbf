/*
 * Cancellation callback that marks the shared settled flag true.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

internal class Spo2CancelHandler(
    private val s: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        s.element = true
    }
}
