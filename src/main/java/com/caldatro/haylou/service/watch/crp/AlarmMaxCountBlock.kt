/*
 * Answers the alarm-count query with one value, then closes the channel.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

/**
 * 直接返回常量 8，不走 SDK。
 */
internal fun ProducerScope<Int>.alarmMaxCountBlock() {
    trySend(8)
    close()
}
