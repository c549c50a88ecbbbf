/*
 * Pushes world clock cities to the watch through the SDK and bridges its callback into this
 * producer scope: success sends one Boolean then closes, an error closes with that throwable, and
 * a launched timer cancels the scope after 20 seconds.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorldClockCity
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Boolean>.editClockCities(
    cities: List<com.brarivia.protocol.data.bean.WorldClockCity>,
) {
    // Only the first of result, error or timeout is delivered
    val delivered = BooleanRef()
    val onSuccess: (Boolean) -> Unit = {
        if (!delivered.element) {
            delivered.element = true
            trySend(it)
            close()
        }
    }
    val onError: (Throwable) -> Unit = {
        if (!delivered.element) {
            delivered.element = true
            close(it)
        }
    }
    BluetoothSDK.editWorldClockCities(ArrayList(cities.map {
        // Ids are shifted up by one, so a city with id 0 is sent as 1.
        WorldClockCity(it.id + 1, it.cityName, it.timeZone)
    }), BoolCallbackAdapter(onError, onSuccess))
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!delivered.element) {
            delivered.element = true
            this@editClockCities.cancel("callbackFlowOnce timeout")
        }
    }
    // Keeps the producer open until it closes; setting the flag here stops the timer or late
    // callbacks from acting.
    awaitClose {
        delivered.element = true
    }
}
