/*
 * Sets the shared done flag when the flow closes, so pending callbacks and the timeout then return
 * early.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef

class QuickReplyCancelCallback(
    private val done: BooleanRef
) : () -> Unit {
    override fun invoke() {
        done.element = true
    }
}
