/*
 * Marks the shared flag done when the flow closes or is cancelled.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

class SportEndCancelAction(
    private val completed: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() { completed.element = true }
}
