/*
 * Sends the watch a flash-notification on or off command through the helper's BLE connection, then
 * emits true and closes the producer.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope
import logging.Logger

/**
 * 设置CRP闪屏通知
 */
internal class SetFlashNotificationCoroutine(
    private val helper: CrpWatchControlHelper,
    private val enable: Boolean
) {
    suspend fun execute(producerScope: ProducerScope<Boolean>) {
        Logger.log("CRPSDK", "setFlashNotification enable $enable")
        helper.bleConnection?.sendFlashNotification(enable)
        // True is emitted even when bleConnection is null and no command went out.
        producerScope.trySend(true)
        producerScope.close()
    }
}
