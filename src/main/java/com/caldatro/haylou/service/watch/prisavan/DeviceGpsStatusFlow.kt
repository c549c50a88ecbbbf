/*
 * Wraps one SDK GPS-status query in a cold flow that emits at most one value and then completes,
 * or fails with the SDK error or with a TimeoutException after 20 seconds; the shared finished
 * flag lets only the first of callback, timeout or cancellation take effect.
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
 * 将 [BluetoothSDK.getDeviceGpsStatus] 封装为冷流。
 */
fun deviceGpsStatusFlow(): Flow<Any?> = callbackFlow {
    // 只处理第一次回调、超时或取消
    var finished = false
    BluetoothSDK.getDeviceGpsStatus(
        GpsStatusForwarder(
            onError = {
                if (!finished) {
                    finished = true
                    close(it)
                }
            },
            onSuccess = {
                if (!finished) {
                    finished = true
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
    // Marking finished on close turns late SDK callbacks and the pending timer into no-ops once
    // the collector cancels.
    awaitClose { finished = true }
}
