/*
 * Suspend handler taking a collector and a throwable; it emits nothing and returns, dropping the
 * error.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.flow.FlowCollector

internal class AiServiceCatchLambda : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, t: Throwable) {
        // 忽略异常
    }
}
