/*
 * Requests a value of type OffArmLockInfo from the Bluetooth SDK once and turns the callback into
 * a one-shot producer. The result handler emits the value, the error handler fails the channel,
 * and a 20-second timer cancels the scope if neither has run.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.data.bean.OffArmLockInfo
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<OffArmLockInfo>.offArmLockInfoFlow() {
    // The flag lets only the first of result, error or timeout reach the channel.
    val flag = Ref.BooleanRef()
    val resultHandler = OffArmLockInfoResultHandler(flag, this)
    val errorHandler = OffArmLockInfoErrorHandler(flag, this)
    // Both handlers share one flag, so whichever callback runs first wins and the other does
    // nothing.
    BluetoothSDK.getDevicePasscode(
        DevicePasscodeCallback(
            errorHandler,
            resultHandler,
        )
    )
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!flag.element) {
            flag.element = true
            this@offArmLockInfoFlow.cancel("callbackFlowOnce timeout")
        }
    }
    val cancelAction = OffArmLockInfoCancelAction(flag)
    awaitClose(cancelAction)
}
