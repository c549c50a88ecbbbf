/*
 * Reads whether all-day SpO2 monitoring is enabled on the watch and emits that single Boolean. The
 * callback sends the value and closes the producer, or a 20-second timer closes it with an
 * IllegalStateException. Only a result handler is passed to the SDK, so without an answer the flow
 * ends by timeout or cancellation.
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

internal suspend fun ProducerScope<Boolean>.produceAllDaySpo2Switch() {
    // Guards against emitting or closing more than once
    val called = Ref.BooleanRef()
    BluetoothSDK.getSpO2MonitorEnable(
        SpO2MonitorEnableCallback(
            { result: Boolean ->
                if (!called.element) {
                    called.element = true
                    this@produceAllDaySpo2Switch.trySend(result)
                    this@produceAllDaySpo2Switch.close()
                }
            }
        )
    )
    // Fails the flow if the watch does not answer in time
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!called.element) {
            called.element = true
            this@produceAllDaySpo2Switch.close(IllegalStateException("callbackFlowOnce timeout"))
        }
    }
    // Suspends until the channel is closed or the collector cancels, and setting the flag then
    // keeps a late callback or timer from acting.
    awaitClose { called.element = true }
}
