/*
 * Does nothing on the watch; it only emits one null and closes the producer, so callers finish at
 * once.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

/**
 * 设置CRP吃药提醒（空操作）
 */
internal class SetMedicineReminderCoroutine() {
    suspend fun execute(producerScope: ProducerScope<Nothing?>) {
        producerScope.trySend(null)
        producerScope.close()
    }
}
