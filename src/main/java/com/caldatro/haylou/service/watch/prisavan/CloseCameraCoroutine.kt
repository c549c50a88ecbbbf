/*
 * Asks the watch SDK to leave camera control and relays its single result through this producer.
 * Success, error and a 20-second timer race, and the shared done flag lets only the first of them
 * send or close.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.closeCamera() {
    var done = false

    val safeSet: (Any?) -> Unit = { value ->
        if (!done) {
            done = true
            trySend(value)
            close()
        }
    }

    val safeClose: (Throwable) -> Unit = { t ->
        if (!done) {
            done = true
            close(t)
        }
    }
    BluetoothSDK.exitCameraControl(
        PrisaVanWatchControlHelper.TaggedBoolCallback(
            tag = "closeCamera ",
            onSuccess = safeSet,
            onError = safeClose
        )
    )

    launch {
        delay(20.seconds)
        if (!done) {
            done = true
            close(RuntimeException("callbackFlowOnce timeout"))
        }
    }

    // Marks done once the channel closes, so a late callback or the timer then does nothing.
    awaitClose { done = true }
}
