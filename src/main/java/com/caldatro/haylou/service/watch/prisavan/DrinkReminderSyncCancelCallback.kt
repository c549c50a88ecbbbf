/*
 * Sets the shared flag when the flow closes, so any later result, error or timeout is ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

/**
 * description: 喝水提醒同步取消回调
 *
 */
internal class DrinkReminderSyncCancelCallback(
    private val flag: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
