/*
 * Sends the constant 5 once and then closes, without contacting the watch.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.channels.ProducerScope

/**
 * 发送最大支持闹钟个数。
 */
internal fun ProducerScope<Int>.queryAlarmMaxCount() {
    trySend(5)
    close()
}
