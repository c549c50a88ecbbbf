/*
 * Marks the shared flag done when awaitClose runs, so any later success, error or timeout does
 * nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import app.function.ZeroArgFunction
import kotlin.jvm.internal.Ref

internal class HighlandCareCancelHandler(
    private val timedOut: Ref.BooleanRef,
) : ZeroArgFunction {
    override fun invoke(): Any? {
        timedOut.element = true
        return Unit
    }
}
