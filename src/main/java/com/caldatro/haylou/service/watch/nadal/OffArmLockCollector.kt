/*
 * Sets the watch's device password and its on/off state in one call, then emits whether the watch
 * accepted the change.
 */
package com.caldatro.haylou.service.watch.nadal

import rf.LogExporter
import com.yc.nadalsdk.bean.DevicePasswordConfig
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

suspend fun FlowCollector<Boolean>.emitOffArmLock(
    newPassword: Int,
    helper: NadalWatchControlHelper,
    enable: Boolean
) {
    // Pads with zeros to six digits, so 42 becomes "000042"; longer numbers are kept whole.
    val password = String.format(Locale.ENGLISH, "%06d", newPassword)
    val config = DevicePasswordConfig()
    config.setPassword(password)
    config.isEnable = enable
    val response = helper.bleConnection.setDevicePassword(config)
    LogExporter.writeLog("setDevicePassword $config ${response.isSuccess} ", 4)
    emit(response.isSuccess)
}
