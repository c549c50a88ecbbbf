/*
 * Asks the watch for its sedentary reminder settings and sends the single answer into the producer
 * channel, then closes it. The local done flag is shared by the success, error and timeout paths
 * and by awaitClose, so only the first of them to run acts and the rest do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.data.bean.LongSitReminder
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LongSitReminderProducer {
    suspend fun ProducerScope<LongSitReminder>.produce() {
        var done = false
        BluetoothSDK.getSedentaryReminderForLS16(
            LongSitReminderCallback(
                errorCallback = { throwable ->
                    if (!done) {
                        done = true
                        close(throwable)
                    }
                },
                successCallback = { data ->
                    if (!done) {
                        done = true
                        trySend(data)
                        close()
                    }
                }
            )
        )
        // Gives up if the watch has not answered within 20 seconds
        launch {
            delay(20L.toDuration(DurationUnit.SECONDS))
            if (!done) {
                done = true
                this@produce.cancel("callbackFlowOnce timeout")
            }
        }
        // Suspends until the channel closes or the collector cancels. Setting done here keeps late
        // SDK callbacks from sending into a closed channel.
        awaitClose { done = true }
    }
}
