package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * 同步gps
 */
fun gpsFlow(
): Flow<Boolean> = callbackFlow {
    // set once the flow has delivered a result, failed, timed out or been closed
    var finished = false
    val onSuccess: (Boolean) -> Unit = {
        if (!finished) {
            finished = true
            trySend(it)
            close()
        }
    }
    val onFailure: (Throwable) -> Unit = {
        if (!finished) {
            finished = true
            close(it)
        }
    }
    // the Boolean handed to onSuccess is the single value this flow emits
    BluetoothSDK.setDeviceGpsInfo(
        "YOUR_GPS_ACCOUNT_ID",
        "YOUR_GPS_SECRET_KEY",
        PrisaVanWatchControlHelper.TaggedBoolCallback("setDeviceGpsInfo", onSuccess, onFailure)
    )
    // give up when the watch does not answer within 20 seconds
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!finished) {
            // marked before the timeout call, so an SDK answer arriving later neither sends nor
            // closes again
            finished = true
            this@callbackFlow.cancel("callbackFlowOnce timeout")
        }
    }
    // cancelling the collector also sets finished, so callbacks arriving afterwards do nothing
    awaitClose { finished = true }
}
