/*
 * Cancel hook that only sets the shared done flag, so pending handlers do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import app.function.ZeroArgFunction
import kotlin.jvm.internal.Ref

class CreateBondCancelCallback(private val done: Ref.BooleanRef) : ZeroArgFunction {
    override fun invoke() {
        done.element = true
    }
}
