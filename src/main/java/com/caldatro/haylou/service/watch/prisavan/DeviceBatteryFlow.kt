/*
 * Requests battery and charging state once from the Bluetooth SDK and emits the single String
 * result before closing the channel. An error closes the channel with that exception instead.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String>.collectDeviceBattery() {
    val done = Ref.BooleanRef()
    val onSuccess: (String) -> Unit = { result ->
        if (!done.element) {
            done.element = true
            trySend(result)
            close()
        }
    }
    val onError: (Throwable) -> Unit = { e ->
        if (!done.element) {
            done.element = true
            close(e)
        }
    }

    BluetoothSDK.getBatteryAndChargingState(DeviceBatteryCallback(onError, onSuccess))

    // The timer shares done with both callbacks, so it cancels the producer only if neither
    // callback finished first.
    launch { DeviceBatteryTimeoutJob(done, this@collectDeviceBattery).run() }
    awaitClose { done.element = true }
}
