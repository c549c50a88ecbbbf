/*
 * Sets the given flag true, so later checks of that flag do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import app.function.ZeroArgFunction
import kotlin.jvm.internal.Ref

class RemoveBondFlagSetter(private val flag: Ref.BooleanRef) : ZeroArgFunction {
    override fun invoke(): Any? {
        flag.element = true
        return Unit
    }
}
