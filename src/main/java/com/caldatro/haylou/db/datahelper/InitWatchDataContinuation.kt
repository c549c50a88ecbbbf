/*
 * Hand-written continuation for IDataHelper.doInitWatchData: on resume it stores the result and
 * re-enters that function with itself, which reads label to continue from the saved step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caldatro.haylou.db.datahelper

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InitWatchDataContinuation(
    private val owner: IDataHelper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var helper: IDataHelper? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.label = this.label or Int.MIN_VALUE
        return IDataHelper.doInitWatchData(owner, this)
    }
}
