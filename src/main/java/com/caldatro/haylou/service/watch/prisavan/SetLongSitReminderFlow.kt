/*
 * Turns a LongSitRequest into a sedentary-reminder setting, sends it through BluetoothSDK, and
 * reports the single outcome as a Flow. Clock strings from the request become TimePoint values
 * before the SDK call. The callback then emits the result and completes, or fails with the SDK
 * error. A 20-second timer fails the flow if neither callback has fired. A local done flag, shared
 * by the callbacks, the timer and awaitClose, ensures only the first of these ends the flow.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminderForLS16
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint
import com.brarivia.protocol.business.bean.request.LongSitRequest
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SetLongSitReminderFlow constructor(
    private val request: LongSitRequest
) {

    fun start(): Flow<Any?> {
        return callbackFlow {
            // Set once a result, an error or the timeout has ended the flow
            var done = false
            val reminderForLS16 = SedentaryReminderForLS16()
            // Times must be "hour:minute" strings; "08:30" becomes TimePoint(8, 30). A missing
            // colon or a non-numeric part throws here and fails the flow before the SDK is called.
            val startTime = request.startTime.split(":")
            reminderForLS16.startTime = TimePoint(startTime[0].toInt(), startTime[1].toInt())
            val endTime = request.endTime.split(":")
            reminderForLS16.endTime = TimePoint(endTime[0].toInt(), endTime[1].toInt())
            reminderForLS16.isOn = request.isEnable
            reminderForLS16.interval = request.duration
            // The do-not-disturb window from the request is mapped onto the SDK's invalid-time
            // fields, using the same clock format.
            reminderForLS16.isInvalidTimeIntervalOn = request.noDisturbRequest.isEnable
            val invalidStartTime = request.noDisturbRequest.noDisturbStartTime.split(":")
            val invalidEndTime = request.noDisturbRequest.noDisturbEndTime.split(":")
            reminderForLS16.invalidStartTime =
                TimePoint(invalidStartTime[0].toInt(), invalidStartTime[1].toInt())
            reminderForLS16.invalidEndTime =
                TimePoint(invalidEndTime[0].toInt(), invalidEndTime[1].toInt())
            // The opName string includes the whole reminder object, so its full contents appear
            // with that tag.
            BluetoothSDK.setSedentaryReminderForLS16(
                reminderForLS16,
                PrisaVanWatchControlHelper.TaggedSettingCallback(
                    opName = "setSedentaryReminderForLS16 $reminderForLS16",
                    onSuccess = {
                        if (!done) {
                            // Marking done before closing stops a late failure or the timeout from
                            // acting on a channel that is already closed.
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
                    true
                )
            )
            // The timer runs in the producer scope, so it is cancelled as soon as the flow closes
            // by any path.
            launch {
                val seconds = 20L.toDuration(DurationUnit.SECONDS)
                delay(seconds)
                if (!done) {
                    done = true
                    close(IllegalStateException("callbackFlowOnce timeout"))
                }
            }
            // This suspends the builder until the channel closes, then blocks any callbacks that
            // arrive afterwards.
            awaitClose {
                done = true
            }
        }
    }
}
