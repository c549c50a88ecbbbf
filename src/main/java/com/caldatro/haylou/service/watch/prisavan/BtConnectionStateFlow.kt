/*
 * Turns one callback-based Bluetooth connection-state query into a single-shot producer. Success
 * sends the Boolean and closes, an error closes with the throwable, and a 20-second timer cancels
 * the scope if neither arrives.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Boolean>.btConnectionStateFlow() {
    // One flag is shared by every path, so only the first one to finish acts.
    val done = Ref.BooleanRef()
    val onSuccess = BtConnectionStateSuccessHandler(done, this)
    val onError = BtConnectionStateErrorHandler(done, this)
    BluetoothSDK.getBTConnectionState(BtConnectionStateCallback(onError, onSuccess))
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!done.element) {
            done.element = true
            this@btConnectionStateFlow.cancel("callbackFlowOnce timeout")
        }
    }
    awaitClose(BtConnectionStateCloseHandler(done))
}
