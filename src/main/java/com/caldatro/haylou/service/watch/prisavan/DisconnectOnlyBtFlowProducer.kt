/*
 * Switches the watch's Bluetooth off as a one-shot callback flow. The first success emits the
 * SDK's result and closes the flow, and the first error closes it with that error. If twenty
 * seconds pass with neither, the scope is cancelled. The local callbackFlowOnce flag lets only the
 * first of these three act, so a late callback cannot send into or close an already finished
 * channel.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 仅断开蓝牙的callbackFlowOnce模板
 */
class DisconnectOnlyBtFlowProducer() {
    suspend fun produce(scope: ProducerScope<Any>) {

        var callbackFlowOnce = false
        val onSuccessFunction: (Any) -> Unit = {
            if (!callbackFlowOnce) {
                callbackFlowOnce = true
                scope.trySend(it)
                scope.close()
            }
        }
        val onErrorFunction: (Throwable) -> Unit = {
            if (!callbackFlowOnce) {
                callbackFlowOnce = true
                scope.close(it)
            }
        }

        // False requests the switch off, and TaggedSettingCallback routes the outcome to the two
        // lambdas above.
        BluetoothSDK.setBTSwitch(
            false,
            PrisaVanWatchControlHelper.TaggedSettingCallback<Any>("setBTSwitch false", onSuccessFunction, onErrorFunction, true)
        )
        //20秒内没有回调则按超时处理
        scope.launch {
            delay(20.toDuration(DurationUnit.SECONDS))
            if (!callbackFlowOnce) {
                callbackFlowOnce = true
                scope.cancel("callbackFlowOnce timeout")
            }
        }
        // Suspends until the channel is closed or cancelled, then marks the flag so remaining
        // callbacks and the timer become no-ops.
        scope.awaitClose { callbackFlowOnce = true }
    }
}
