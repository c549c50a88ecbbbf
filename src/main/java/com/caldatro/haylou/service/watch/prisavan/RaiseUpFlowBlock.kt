/*
 * Runs one SDK call that turns wrist-raise screen wake on or off, and turns its callback reply
 * into a single-result producer block. The first success sends its value and closes the channel,
 * and the first failure closes the channel with the error. A 20-second timer cancels the scope if
 * neither callback arrives.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.data.bean.DeviceParams
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RaiseUpFlowBlock(private val params: DeviceParams) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        // Shared by both callbacks, the timer and the close handler, so only the first of them
        // acts and later ones do nothing.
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

        var params = this.params
        var enabled = params.enableScreenWhenWristUp
        // The tag carries the requested state, for example "RaiseUp true ".
        var callback = PrisaVanWatchControlHelper.TaggedSettingCallback("RaiseUp " + params.enableScreenWhenWristUp + " ", onSuccess, onFailure, true)

        BluetoothSDK.setFlipLightUpEnable(enabled, callback)

        // Gives up if neither callback has fired within 20 seconds
        producerScope.launch {
            delay(20L.toDuration(DurationUnit.SECONDS))
            if (!isCompleted) {
                isCompleted = true
                // Cancels the scope instead of closing the channel, so a timeout does not look
                // like a normal completion with no value.
                producerScope.cancel("callbackFlowOnce timeout")
            }
        }

        val onClose = { isCompleted = true }
        // Suspends until the channel closes or is cancelled, then marks completion so late
        // callbacks are ignored.
        producerScope.awaitClose(onClose)
    }
}
