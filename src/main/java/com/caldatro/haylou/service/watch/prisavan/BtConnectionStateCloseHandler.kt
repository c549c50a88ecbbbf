/*
 * Sets the shared done flag on close, so late callbacks are dropped.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

class BtConnectionStateCloseHandler(
    private val done: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        done.element = true
    }
}
