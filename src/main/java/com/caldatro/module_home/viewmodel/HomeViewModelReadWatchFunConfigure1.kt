/*
 * Continuation state object for a suspend call: invokeSuspend records the resumed result and sets
 * the sign bit of label, keeping its lower bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caldatro.module_home.viewmodel

import kotlin.coroutines.jvm.internal.ContinuationImpl

private final class HomeViewModelReadWatchFunConfigure1 : ContinuationImpl {
    var result: Any? = null

    var label: Int = 0

    constructor() : super(null) {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
