/*
 * Queries the SDK for the raise-up enable setting as a one-shot producer. The result and error
 * handlers go to the SDK callback, and a child coroutine runs the 20-second timeout. All of them
 * share one flag, so only the first outcome acts.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<Boolean>.raiseUpEnableFlow() {
    // Set once a result, an error, a timeout or the cancellation has been handled
    val sendFlags = Ref.BooleanRef()
    val resultHandler = RaiseUpEnableSendOnce(sendFlags, this)
    val errorHandler = RaiseUpEnableErrorHandler(sendFlags, this)
    BluetoothSDK.getFlipLightUpEnable(RaiseUpEnableCallback(errorHandler, resultHandler))
    launch {
        raiseUpEnableTimeout(sendFlags, this@raiseUpEnableFlow)
    }
    awaitClose(RaiseUpEnableCancelHandler(sendFlags))
}
