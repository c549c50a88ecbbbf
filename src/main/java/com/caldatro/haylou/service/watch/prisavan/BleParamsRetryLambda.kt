/*
 * Suspend function of a collector and a throwable with an empty body: nothing is emitted, and it
 * returns normally.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.flow.FlowCollector

internal class BleParamsRetryLambda : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, it: Throwable) {
        // 忽略异常
    }
}
