/*
 * Sets the shared flag to true so later guarded callbacks do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

// 定义一个类，把捕获机制固化在类实例中
internal class ElectronicCardMarkDone(
    private val flag: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
