/*
 * Sets the shared flag when the channel closes, so late callbacks are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

internal class HeartMonitorEnableCancelAction(
    private val flag: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
