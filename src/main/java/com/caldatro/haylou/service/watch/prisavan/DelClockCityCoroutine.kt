/*
 * Deletes a world clock city on the watch and relays the SDK's single Boolean result through this
 * producer. Success, error and the 20-second timer race, and the done flag lets only the first
 * send or close.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Boolean?>.delClockCity(cityIndex: Int) {
    var done = false

    val safeSet: (Boolean?) -> Unit = { value ->
        if (!done) {
            done = true
            trySend(value)
            close()
        }
    }

    val safeClose: (Throwable) -> Unit = { t ->
        if (!done) {
            done = true
            close(t)
        }
    }

    // Passes cityIndex plus one, so an index of 0 is sent as 1.
    BluetoothSDK.delWorldClockCityBy(
        cityIndex + 1,
        DelClockCityCallback(safeClose, safeSet)
    )


    // 3、20s 超时兜底
    launch {
        delay(20.seconds)
        if (!done) {
            done = true
            close(RuntimeException("callbackFlowOnce timeout"))
        }
    }

    awaitClose { done = true }

}
