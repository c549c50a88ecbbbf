/*
 * Asks the Bluetooth SDK once for the watch's world clock city list and emits that single list on
 * the channel, then closes it. A shared done flag lets only the first of success, error, the
 * 20-second timer or channel close take effect.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.data.bean.WorldClockCity
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<WorldClockCity>>.collectClockCityList() {
    // Each exit path checks and sets this flag, so a late callback after a timeout or close does
    // nothing.
    val done = Ref.BooleanRef()
    val onSuccess: (List<WorldClockCity>) -> Unit = { cities ->
        if (!done.element) {
            done.element = true
            trySend(cities)
            close()
        }
    }
    val onError: (Throwable) -> Unit = { e ->
        if (!done.element) {
            done.element = true
            close(e)
        }
    }

    BluetoothSDK.getWorldClockCityIDs(WorldClockCityIdsCallback(onError, onSuccess))

    // Ends the request if no callback arrived within 20 seconds
    launch {
        delay(20.seconds)
        if (!done.element) {
            done.element = true
            this@collectClockCityList.cancel("callbackFlowOnce timeout")
        }
    }
    awaitClose { done.element = true }
}
