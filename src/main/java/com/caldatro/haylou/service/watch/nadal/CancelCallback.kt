/*
 * Sets the shared flag before calling onCancel, so any callback checking that flag afterwards does
 * nothing.
 */
package com.caldatro.haylou.service.watch.nadal

import app.function.ZeroArgFunction
import kotlin.jvm.internal.Ref

class CancelCallback(
    private val ref: Ref.BooleanRef,
    private val onCancel: androidx.navigation.l
) : ZeroArgFunction {

    override fun invoke() {
        ref.element = true

        onCancel.invoke()
    }
}
