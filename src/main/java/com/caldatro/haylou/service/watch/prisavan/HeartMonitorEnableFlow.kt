/*
 * Asks the Bluetooth SDK once for an interval value and turns the callback into a producer that
 * emits one Int. If no reply arrives within 20 seconds, the producer is cancelled instead.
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

internal suspend fun ProducerScope<Int>.heartMonitorEnableFlow() {
    // The flag lets only the first of result or timeout reach the channel.
    val flag = Ref.BooleanRef()
    val resultHandler = HeartMonitorEnableResultHandler(flag, this)
    BluetoothSDK.getHeartrateMonitorInterval(IntValueCallbackAdapter(resultHandler))
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!flag.element) {
            flag.element = true
            // Cancelling the scope stops the suspended awaitClose, which then runs its cancel
            // action.
            this@heartMonitorEnableFlow.cancel("callbackFlowOnce timeout")
        }
    }
    val cancelAction = HeartMonitorEnableCancelAction(flag)
    // Suspends until the channel closes or the scope is cancelled, then sets the flag through the
    // cancel action.
    awaitClose(cancelAction)
}
