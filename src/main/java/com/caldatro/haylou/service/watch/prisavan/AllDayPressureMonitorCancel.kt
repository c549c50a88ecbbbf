/*
 * Sets the shared flag when invoked, so handlers checking that flag then do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

internal class AllDayPressureMonitorCancel(
    private val called: Ref.BooleanRef
) : Function0<Unit> {
    override fun invoke() {
        called.element = true
    }
}
