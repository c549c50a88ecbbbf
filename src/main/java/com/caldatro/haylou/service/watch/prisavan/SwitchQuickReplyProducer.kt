/*
 * Sends the quick-reply switch state to the watch through the SDK and exposes the outcome as a
 * one-shot producer. A success sends the result and then closes, an SDK error closes with that
 * error, and 20 seconds without either closes with a timeout exception.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SwitchQuickReplyProducer(
    private val enabled: Boolean
) {
    suspend fun produce(scope: ProducerScope<Any>) {
        val sent = Ref.BooleanRef()
        // The success and error paths both check and set the same flag, so a reply arriving after
        // the timeout or after the other path is ignored.
        BluetoothSDK.setIncomingReplySwitch(
            enabled,
            PrisaVanWatchControlHelper.TaggedBoolCallback(
                "setIncomingReplySwitch $enabled",
                { ok ->
                    if (!sent.element) {
                        sent.element = true
                        scope.trySend(ok)
                        scope.close()
                    }
                },
                { err ->
                    if (!sent.element) {
                        sent.element = true
                        scope.close(err)
                    }
                }
            )
        )
        scope.launch {
            delay(20L.toDuration(DurationUnit.SECONDS))
            if (!sent.element) {
                sent.element = true
                scope.close(IllegalStateException("callbackFlowOnce timeout"))
            }
        }
        scope.awaitClose { sent.element = true }
    }
}
