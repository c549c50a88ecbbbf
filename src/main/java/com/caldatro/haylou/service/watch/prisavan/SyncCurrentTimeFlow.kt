/*
 * Builds a one-shot flow that sends the phone's current time to the watch and emits the reply. If
 * no reply arrives within 20 seconds, it fails with a TimeoutException. The result callback,
 * timeout job and cancel callback share one flag, so whichever acts first decides how the flow
 * ends.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * description: 同步手机时间到手表端 Flow
 *
 */
internal class SyncCurrentTimeFlow {
    private suspend fun ProducerScope<Any?>.run() {
        val callbackFlowOnce = Ref.BooleanRef()
        // The time is read when collection starts, not when the flow object is created.
        val date = Date()
        val onSuccess = CurrentTimeSyncResultCallback(callbackFlowOnce, this)
        val onError = CurrentTimeCallback(onSuccess)
        BluetoothSDK.setDeviceTime(date, onError)
        launch {
            CurrentTimeSyncTimeoutJob(callbackFlowOnce, this@run).invoke()
        }
        // Runs when the channel is closed or collection is cancelled, setting the flag so that a
        // late reply is ignored.
        awaitClose {
            CurrentTimeSyncCancelCallback(callbackFlowOnce).invoke()
        }
    }

    operator fun invoke(): Flow<Any?> {
        return channelFlow { run() }
    }
}
