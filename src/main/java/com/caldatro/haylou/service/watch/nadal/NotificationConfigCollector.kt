/*
 * Builds a notification config from two optional switches, sends it to the watch over the helper's
 * BLE connection, and emits whether the call succeeded.
 */
package com.caldatro.haylou.service.watch.nadal

import rf.LogExporter
import com.yc.nadalsdk.bean.NotificationConfig
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitNotificationConfig(
    enableNotification: Boolean?,
    enableIncoming: Boolean?,
    helper: NadalWatchControlHelper
) {
    val config = NotificationConfig()
    // A null argument leaves that field as the newly built bean has it.
    if (enableNotification != null) {
        config.isNotificationEnable = enableNotification
    }
    if (enableIncoming != null) {
        config.isIncomingEnable = enableIncoming
    }
    val result = helper.bleConnection.setNotificationConfig(config)
    LogExporter.writeLog("setNotificationConfig $config result:${result.isSuccess}", 4)
    emit(result.isSuccess)
}
