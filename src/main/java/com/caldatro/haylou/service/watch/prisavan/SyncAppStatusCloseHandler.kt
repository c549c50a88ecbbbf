/*
 * Close handler that sets the shared flag, so later sends and timeouts are skipped.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

class SyncAppStatusCloseHandler(
    private val sent: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        sent.element = true
    }
}
