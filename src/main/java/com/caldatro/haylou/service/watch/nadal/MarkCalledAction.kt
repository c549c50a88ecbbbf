package com.caldatro.haylou.service.watch.nadal

import app.function.ZeroArgFunction
import kotlin.jvm.internal.Ref

/**
 * @param called mutable reference shared with caller
 */
internal class MarkCalledAction(private val called: Ref.BooleanRef) : ZeroArgFunction {
    override fun invoke() {
        // Only ever sets the flag to true and never resets it.
        called.element = true
    }
}
