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
 * 血氧监测
 */
fun spo2MonitorFlow(flag: Boolean): Flow<Boolean> = callbackFlow {
    // set once the flow has delivered a result, failed, timed out or been closed
    var finished = false
    val onSuccess: (Boolean) -> Unit = {
        if (!finished) {
            // marked before sending, so a late SDK answer or the timeout cannot send or close a
            // second time
            finished = true
            trySend(it)
            // closing right after the one value lets the collector complete instead of waiting
            close()
        }
    }
    val onFailure: (Throwable) -> Unit = {
        if (!finished) {
            finished = true
            // closing with the error makes the collector see it thrown rather than a value
            close(it)
        }
    }
    BluetoothSDK.setSpO2MonitorEnable(
        flag,
        PrisaVanWatchControlHelper.TaggedBoolCallback("setSpO2MonitorEnable", onSuccess, onFailure)
    )
    // give up when the watch does not answer within 20 seconds
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        // the SDK may already have answered; only the first of answer and timeout acts
        if (!finished) {
            finished = true
            this@callbackFlow.cancel("callbackFlowOnce timeout")
        }
    }
    awaitClose { finished = true }
}
