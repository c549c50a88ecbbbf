/*
 * Suspend handler of a collector and a throwable that emits nothing, so the error is swallowed.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.flow.FlowCollector

internal class BleParamsCatchLambda : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, t: Throwable) {
        // 忽略异常
    }
}
