/*
 * Sets the shared flag when collection ends, so later replies and the timeout do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

class HighlandCareSwitchCanceller(
    private val sent: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        sent.element = true
    }
}
