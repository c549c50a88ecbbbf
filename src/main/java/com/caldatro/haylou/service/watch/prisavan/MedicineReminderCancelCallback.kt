/*
 * Sets the shared flag, so that callbacks holding the same flag stop acting.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

class MedicineReminderCancelCallback(
    private val ref: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        ref.element = true
    }
}
