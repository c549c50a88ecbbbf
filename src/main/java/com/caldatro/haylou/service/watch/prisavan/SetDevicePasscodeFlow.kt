/*
 * Wraps one passcode write on the watch SDK in a one-shot producer. On success the callback sends
 * the Boolean and closes, and on error it closes with the throwable. The callback, a 20-second
 * timeout that cancels the scope, and the consumer's close all share the `finished` flag, so only
 * the first of them acts.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import java.util.Locale

internal suspend fun ProducerScope<Boolean>.setDevicePasscodeFlow(
    code: Int,
    enable: Boolean
) {
    val finished = Ref.BooleanRef()
    
    val handleSuccess: (Boolean) -> Unit = { boolean ->
        if (!finished.element) {
            finished.element = true
            trySend(boolean)
            close()
        }
    }
    val handleFailure: (Throwable) -> Unit = { throwable ->
        if (!finished.element) {
            finished.element = true
            close(throwable)
        }
    }
    
    // Zero-pads to at least four digits, so 42 becomes "0042".
    val passcode = String.format(Locale.ENGLISH, "%04d", code)
    BluetoothSDK.setDevicePasscode(
        enable,
        passcode,
        PrisaVanWatchControlHelper.TaggedBoolCallback(
            tag = "setDevicePasscode $enable $passcode",
            onSuccess = handleSuccess,
            onError = handleFailure
        )
    )
    launch { timeoutAfter20Seconds(finished) }
    awaitClose {
        finished.element = true
    }
}
