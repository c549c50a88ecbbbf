/*
 * Sets the shared done flag, so later handlers and timeouts do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

class DeviceGpsStatusAwaitCloseAction(
    private val done: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        done.element = true
    }
}
