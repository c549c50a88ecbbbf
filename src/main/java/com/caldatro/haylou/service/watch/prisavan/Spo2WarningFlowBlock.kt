/*
 * Sets the watch's SpO2 alert threshold and reports the outcome as a single-result producer block.
 * The SDK answers through a tagged callback: the first success sends its value and closes the
 * channel, and the first failure closes it with the error. A 20-second timer cancels the scope if
 * neither callback arrives.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class Spo2WarningFlowBlock(private val threshold: Int) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        // Ensures only the first outcome, whether success, failure, timeout or close, takes
        // effect.
        var isCompleted = false
        val onSuccess: (Any?) -> Unit = { value ->
            if (!isCompleted) {
                isCompleted = true
                producerScope.trySend(value)
                producerScope.close()
            }
        }
        val onFailure: (Throwable) -> Unit = { throwable ->
            if (!isCompleted) {
                isCompleted = true
                producerScope.close(throwable)
            }
        }

        val threshold = this.threshold
        // The tag includes the threshold, so a threshold of 90 gives "setSpO2Alert 90".
        val callback = PrisaVanWatchControlHelper.TaggedExceptionCallback("setSpO2Alert " + threshold, onSuccess, onFailure)
        BluetoothSDK.setSpO2Alert(threshold, callback)

        // Gives up if neither callback has fired within 20 seconds
        producerScope.launch {
            delay(20L.toDuration(DurationUnit.SECONDS))
            if (!isCompleted) {
                isCompleted = true
                producerScope.cancel("callbackFlowOnce timeout")
            }
        }
        val onClose = { isCompleted = true }
        // The close handler sets the flag, so a callback arriving after closing does nothing.
        producerScope.awaitClose(onClose)
    }
}
