/*
 * Sets the shared done flag, so a callback or timeout that checks it afterwards returns without
 * acting.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef

class RaiseUpCancelCallback(
    private val done: BooleanRef
) : () -> Unit {
    override fun invoke() {
        done.element = true
    }
}
