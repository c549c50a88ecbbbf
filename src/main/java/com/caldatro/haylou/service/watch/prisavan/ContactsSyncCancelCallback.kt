/*
 * Sets the shared flag on cancel so that a later result or timeout does nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

/**
 * description: 通讯录同步取消回调
 *
 */
internal class ContactsSyncCancelCallback(
    private val flag: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        flag.element = true
    }
}
