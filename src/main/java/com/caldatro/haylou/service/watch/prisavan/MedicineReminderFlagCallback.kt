package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

// Marks the flow as settled once the channel is closed.
internal class MedicineReminderFlagCallback(
    private val flag: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        // Also runs on cancellation, so a late SDK callback or the timeout then does nothing.
        flag.element = true
    }
}
