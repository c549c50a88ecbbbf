/*
 * Sends a single null and closes at once, without calling the watch.
 */
package com.caldatro.haylou.service.watch.dongxin

import kotlinx.coroutines.channels.ProducerScope

/**
 * 夜晚血氧监测
 */
internal fun ProducerScope<Any?>.nightSpo2MonitorProducer() {
    trySend(null)
    close()
}
