/*
 * For each emitted value, logs it as an Int and then calls the optional completion callback. A
 * null or non-numeric value throws before the callback runs.
 */
package com.brarivia.protocol.business.watch

import callback.CompletionCallback
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class CompletionCollector<T>(private val completion: CompletionCallback?) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {

        LogUtils.d("sendPlate", "collect ${(value as Number).toInt()}")

        completion?.onCompleted()

    }

}
