package com.caldatro.haylou.service.watch.dongxin

import kotlinx.coroutines.channels.ProducerScope

/**
 * 获取闹钟最大数量(通过 callbackFlow 固定返回 8)
 */
internal fun ProducerScope<Int>.sendAlarmMaxCount() {
    // 发回最大闹钟数
    trySend(8)

    // 关闭 channel
    close()
}
