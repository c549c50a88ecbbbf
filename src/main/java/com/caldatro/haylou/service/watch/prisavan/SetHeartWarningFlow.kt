/*
 * Sends a heart-rate alarm range to the watch through BluetoothSDK and exposes the single outcome
 * as a Flow. Each collection makes one SDK call. The flow then either emits the success value and
 * completes, fails with the SDK error, or fails after 20 seconds with a timeout. The local done
 * flag is shared by the callbacks, the timer and awaitClose, so only the first of these ends the
 * flow.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SetHeartWarningFlow(
    private val min: Int,
    private val max: Int
) {

    fun start(): Flow<Any?> {
        return callbackFlow {
            // Set once a result, an error or the timeout has ended the flow
            var done = false
            // The alarm is enabled only when both bounds lie in 30..240. For example, min=50 and
            // max=300 gives false, yet 50 and 300 are still sent.
            val enable = min in 30..240 && max in 30..240
            // When either bound is 0, the alarm is disabled and the fixed range 30..150 is sent
            // instead. For example, min=0 and max=120 sends 30 and 150.
            val realMin =
                if (min == 0 || max == 0) 30 else min
            val realMax =
                if (min == 0 || max == 0) 150 else max
            BluetoothSDK.setHeartrateAlarm(
                enable,
                realMin,
                realMax,
                PrisaVanWatchControlHelper.TaggedSettingCallback(
                    opName = "setHeartrateAlarm $enable $min $max",
                    onSuccess = {
                        if (!done) {
                            // Setting done before closing stops the timeout from closing the
                            // channel a second time.
                            done = true
                            trySend(it)
                            close()
                        }
                    },
                    onFailure = {
                        if (!done) {
                            done = true
                            close(it)
                        }
                    },
                    false
                )
            )
            // The timer is a child of the producer scope, so closing the flow early cancels it.
            launch {
                val seconds = 20L.toDuration(DurationUnit.SECONDS)
                delay(seconds)
                if (!done) {
                    done = true
                    close(IllegalStateException("callbackFlowOnce timeout"))
                }
            }

            // Once the collector cancels or the flow closes, callbacks that arrive late are
            // ignored.
            awaitClose {
                done = true
            }
        }
    }

}
