/*
 * Same flag instance the success, error and timeout paths check.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

/** Flow 关闭时标记为已完成，之后的回调不再处理。 */
class ElectronicCardCloseHandler(
    private val done: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        done.element = true
    }
}
