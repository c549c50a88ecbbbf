/*
 * Resumes NadalWatchControlHelper.initAction with itself as the continuation, carrying the helper
 * and step state across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caldatro.haylou.service.watch.nadal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InitActionContinuation(
    val helper: NadalWatchControlHelper,
    impl: Continuation<Any?>?
) : ContinuationImpl(impl) {
    var label: Int = 0
    var previousValue: Any? = null
    var result: Result<Any?>? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // Keeps the low bits of label and sets its top bit on every resume.
        this.label = this.label or Int.MIN_VALUE
        return NadalWatchControlHelper.initAction(helper, this)
    }
}
