/*
 * Asks the watch to find itself and exposes the outcome as a flow with at most one item. The
 * sender, the 20-second timeout and the canceller share one flag, so only the first of them to run
 * acts.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose

public fun findWatchFlow(): Flow<Any?> = callbackFlow<Any?> {
    val sent = Ref.BooleanRef()
    BluetoothSDK.findDevice(
        FindWatchCallback(FindWatchSender(sent, this))
    )
    // Whichever of the result and the timeout comes first closes the channel
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!sent.element) {
            sent.element = true
            close(TimeoutException("callbackFlowOnce timeout"))
        }
    }
    // When collection ends, the flag is set, so a late reply is dropped.
    awaitClose(FindWatchCanceller(sent))
}
