/*
 * Changes the device password but keeps the watch's current lock state. It reads the lock info
 * first, then sends the password and state together and emits the result.
 */
package com.caldatro.haylou.service.watch.nadal

import rf.LogExporter
import com.yc.nadalsdk.bean.DevicePasswordConfig
import com.brarivia.protocol.data.bean.OffArmLockInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import java.util.Locale

suspend fun FlowCollector<Boolean>.emitOffArmLockPassword(newPassword: Int, helper: NadalWatchControlHelper) {
    val password = String.format(Locale.ENGLISH, "%06d", newPassword)
    val info: OffArmLockInfo? = helper.getOffArmLockInfo().firstOrNull()
    val config = DevicePasswordConfig()
    config.setPassword(password)
    // If the lock-info flow ends without a value, the lock is sent as disabled.
    config.isEnable = info?.enable ?: false
    val response = helper.bleConnection.setDevicePassword(config)
    LogExporter.writeLog("setDevicePassword $config ${response.isSuccess} ", 4)
    emit(response.isSuccess)
}
