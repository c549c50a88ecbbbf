/*
 * Sends a 12- or 24-hour time format to the watch and emits the value given to onSuccess, or fails
 * with the error given to onFailure. The handlers, the 20-second timer and the close handler share
 * isDone, so only the first outcome counts.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun setTimeFormat(
    is24Hour: Boolean,
) = callbackFlow<Any> {
    // 保证结果只回调一次
    val isDone = Ref.BooleanRef()
    val onSuccess: (Any) -> Unit = SetTimeFormatSuccess(
        isDone,
        this@callbackFlow
    )
    val onFailure: (Throwable) -> Unit = SetTimeFormatError(
        isDone,
        this@callbackFlow
    )

    val timeFormat = if (is24Hour) TimeFormat.t24H else TimeFormat.t12H

    BluetoothSDK.setTimeFormat(
        timeFormat,
        PrisaVanWatchControlHelper.TaggedSettingCallback(
            "setTimeFormat ${is24Hour}",
            onSuccess,
            onFailure,
            true
        )
    )
    launch {
        timeout(isDone)
    }
    // awaitClose keeps the flow open until it is closed, then marks isDone.
    awaitClose(SetTimeFormatCancel(isDone))
}
