/*
 * Sends the plateau care switch value to the watch and keeps the callback flow open until one
 * outcome sets the shared flag first: a success, an error, or the 20-second timeout. Closing the
 * flow also sets the flag, so late handlers do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Boolean>.registerHighlandCareCallbackAndWait(enable: Boolean) {
    val timedOut = Ref.BooleanRef()
    val successHandler = HighlandCareSuccessHandler(timedOut, this)
    val errorHandler = HighlandCareErrorHandler(timedOut, this)

    // The SDK gets 5 to enable and 0 to disable.
    val switchValue = if (enable) 5 else 0
    BluetoothSDK.setPlateauCareSwitch(
        switchValue,
        PrisaVanWatchControlHelper.TaggedBoolCallback("setPlateauCareSwitch $switchValue", successHandler, errorHandler),
    )

    launch { onCallbackFlowTimeout(this@registerHighlandCareCallbackAndWait, timedOut) }

    val onCancel = HighlandCareCancelHandler(timedOut)
    awaitClose { onCancel.invoke() }
}
