/*
 * Does nothing on the watch; it emits a single null and closes the producer so the caller
 * completes.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

/**
 * 设置CRP夜间血氧监测（空操作）
 */
internal class SetNightSpo2MonitorCoroutine {
    suspend fun execute(producerScope: ProducerScope<Nothing?>) {
        producerScope.trySend(null)
        producerScope.close()
    }
}
