/*
 * Sets the shared once-flag when awaitClose runs, so a later timeout check finds it set.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

internal class AlarmMaxCountCancelAction(private val calledOnce: Ref.BooleanRef) :
    () -> Unit {
    override fun invoke(): Unit {
        calledOnce.element = true
    }
}
