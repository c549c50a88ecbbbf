/*
 * Requests the watch's care switch state once and exposes it as a flow with at most one value. One
 * shared flag lets the first of the SDK reply, the 20-second timeout or the end of collection act,
 * and the others then do nothing.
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

public fun fetchHighlandCareSwitchFlow(): Flow<Boolean> = callbackFlow<Boolean> {
    // Shared by the sender, the timeout coroutine and the canceller; it starts false.
    val sent = Ref.BooleanRef()
    BluetoothSDK.getPlateauCareSwitch(PlateauCareSwitchCallback(HighlandCareSwitchSender(sent, this)))
    // Whichever of the result and the timeout comes first closes the channel
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!sent.element) {
            sent.element = true
            // Closing with this exception makes collection of the flow fail with a
            // TimeoutException.
            close(TimeoutException("callbackFlowOnce timeout"))
        }
    }
    awaitClose(HighlandCareSwitchCanceller(sent))
}
