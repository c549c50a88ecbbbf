/*
 * Sets the shared flag when the channel closes, so later SDK results are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

internal class SportStateCancelAction(private val ref: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        ref.element = true
    }
}
