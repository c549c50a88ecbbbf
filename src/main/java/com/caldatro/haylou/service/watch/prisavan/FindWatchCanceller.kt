/*
 * Sets the shared flag so a later reply or timeout is ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

class FindWatchCanceller(
    private val sent: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        sent.element = true
    }
}
