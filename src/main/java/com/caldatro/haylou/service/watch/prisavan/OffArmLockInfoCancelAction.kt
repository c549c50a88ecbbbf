/*
 * Sets the shared flag once the channel closes, so later SDK callbacks do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

internal class OffArmLockInfoCancelAction(
    private val flag: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
