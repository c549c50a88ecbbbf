/*
 * Asks the Bluetooth SDK for the time format and turns the first outcome into the flow's single
 * result.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.business.bean.TimeFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * 获取时间格式: 成功、失败或超时只处理一次, 然后 awaitClose.
 * 超时 20 秒.
 */
internal suspend fun ProducerScope<TimeFormat>.timeFormatFlow() {
    val completed = Ref.BooleanRef()
    val onSuccess = TimeFormatSuccessHandler(completed, this)
    val onError = TimeFormatErrorHandler(completed, this)
    // Both handlers share one flag, so a late callback after success, error or timeout is dropped.
    BluetoothSDK.getTimeFormat(TimeFormatHandler(onError, onSuccess))
    launch { timeFormatTimeout(completed, this@timeFormatFlow) }
    val cancelAction = TimeFormatCancelAction(completed)
    awaitClose(cancelAction)
}
