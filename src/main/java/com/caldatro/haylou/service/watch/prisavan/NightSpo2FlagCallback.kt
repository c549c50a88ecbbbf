package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

// Marks the flow as settled once the channel is closed.
internal class NightSpo2FlagCallback(
    private val flag: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        // Also runs on cancellation, so late callbacks and the timeout do nothing.
        flag.element = true
    }
}
