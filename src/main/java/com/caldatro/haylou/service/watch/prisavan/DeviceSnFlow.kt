/*
 * Applies the same one-shot pattern to the device serial number: each collection calls the SDK
 * once, emits the first string returned and completes, or fails on an SDK error or with a
 * TimeoutException after 20 seconds, while the finished flag discards whatever arrives second.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import java.util.concurrent.TimeoutException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * 将 [BluetoothSDK.getDeviceSN] 封装为冷流。
 *
 * SN 是字符串，超时后关闭 flow。
 */
fun deviceSnFlow(): Flow<String> = callbackFlow {
    // 只处理第一次回调、超时或取消
    var finished = false
    BluetoothSDK.getDeviceSN(
        DeviceSnCallback(
            onError = {
                if (!finished) {
                    finished = true
                    close(it)
                }
            },
            onSuccess = {
                if (!finished) {
                    finished = true
                    // Sending before close lets the collector receive the serial number before the
                    // flow completes.
                    trySend(it)
                    close()
                }
            },
        )
    )
    launch {
        delay(20.seconds)
        if (!finished) {
            finished = true
            close(TimeoutException("callbackFlowOnce timeout"))
        }
    }
    awaitClose { finished = true }
}
