/*
 * Wraps a kind code, receiver and payload as a one-argument function. Kind 0 treats the argument
 * as history records for a HistoryDataRequest; every other kind returns Unit without acting.
 */
package com.caldatro.haylou.db

import com.brarivia.protocol.business.bean.request.HistoryDataRequest

class DispatchCallback(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            0 -> {
                arg as List<*>
                val request = receiver as HistoryDataRequest
                val cb = payload as (List<*>) -> kotlin.Unit
                // The data helper receives the records before the callback. A null dataHelper
                // skips that step but still invokes the callback, and a wrong argument type fails
                // the casts with ClassCastException.
                HealthDataFetcher.dataHelper?.onHistoryData(request, arg)
                cb.invoke(arg)
                return kotlin.Unit
            }
            else -> return kotlin.Unit
        }
    }
}
