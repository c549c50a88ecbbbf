/*
 * Sets the shared flag, offers the value through the non-suspending trySend, then closes the
 * producer normally, so collectors see one item.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

/**
 * 华沃全天血氧监测设置的成功回调：只接收第一次结果。
 */
internal class Spo2ResultCallback(
    private val s: Ref.BooleanRef,
    private val scope: ProducerScope<Any?>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (!s.element) {
            s.element = true
            scope.trySend(p1)
            scope.close()
        }
    }
}
