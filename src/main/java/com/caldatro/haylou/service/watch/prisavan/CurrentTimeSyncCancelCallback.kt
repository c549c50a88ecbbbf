/*
 * Sets the shared flag when the flow closes, so a late result or timeout does nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

/**
 * description: 同步手机时间到手表端 取消回调
 *
 */
internal class CurrentTimeSyncCancelCallback(
    private val flag: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
