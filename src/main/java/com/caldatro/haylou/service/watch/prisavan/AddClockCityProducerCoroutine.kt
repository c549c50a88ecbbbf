/*
 * Sends one world clock city to the watch and emits at most one result into this producer. The
 * finished flag is shared by the SDK error callback, the SDK success callback, the timer and
 * awaitClose, so only the first of them to act can close or cancel the channel.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.data.bean.WorldClockCity
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<WorldClockCity>.addClockCity(city: WorldClockCity) {
    val finished = Ref.BooleanRef()
    val errorCall = { th: Throwable -> if (!finished.element) { finished.element = true; close(th) } }
    val successCall = { value: WorldClockCity -> if (!finished.element) { finished.element = true; trySend(value); close() } }

    // The SDK model is given the city id plus one, so id 0 is sent as 1.
    BluetoothSDK.setWorldClockCity(
        com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCity(
            city.id + 1,
            city.cityName,
            city.timeZone
        ),
        WorldClockCityCallback(
            errorCall,
            successCall,
            city
        )
    )

    // After 20 seconds with no callback, the whole producer is cancelled instead of waiting
    // forever.
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!finished.element) {
            finished.element = true
            this@addClockCity.cancel("callbackFlowOnce timeout")
        }
    }

    // Closing the channel from any side sets the flag, so later callbacks and the timer do
    // nothing.
    awaitClose { finished.element = true }
}
