/*
 * Marks the shared once-flag when the channel closes, so a later timeout check finds it set.
 */
package com.caldatro.haylou.service.watch.prisavan

import app.function.ZeroArgFunction
import kotlin.jvm.internal.Ref

internal class WatchSportStateCancelAction(private val calledOnce: Ref.BooleanRef) :
    ZeroArgFunction {
    override fun invoke(): Unit {
        calledOnce.element = true
    }
}
