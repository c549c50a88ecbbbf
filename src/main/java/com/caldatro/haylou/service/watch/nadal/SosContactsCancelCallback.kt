/*
 * Sets the shared flag so the SOS consumer, error callback and timeout job ignore anything that
 * arrives later.
 */
package com.caldatro.haylou.service.watch.nadal

import callback.NoArgCallback
import kotlin.jvm.internal.Ref

/**
 * 将标记置为 true 的回调。
 */
internal class SosContactsCancelCallback(private val timedOut: Ref.BooleanRef) : NoArgCallback {
    override fun invoke(): Any {
        timedOut.element = true
        return Unit
    }
}
