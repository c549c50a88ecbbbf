/*
 * Tells the watch at mac about a phone call and reports the outcome through this producer scope.
 * It calls incommingCall when incoming is true and hangUpCall otherwise. The result sender, the
 * error sender, the timeout job and the close handler all receive the same BooleanRef, so any
 * state one of them records is visible to the others.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * 更新手机通话状态的异步流
 */
internal suspend fun ProducerScope<Any?>.updateMobCallStatusPhoneFlow(
    mac: String,
    number: String,
    incoming: Boolean
) {
    val ref = Ref.BooleanRef()
    val sendOnce = MobCallStatusResultSender(ref, this)
    val settle = MobCallStatusErrorSender(ref, this)
    if (incoming) {
        BluetoothSDK.incommingCall(
            mac,
            number,
            PrisaVanWatchControlHelper.TaggedSettingCallback("incommingCall", sendOnce, settle, true)
        )
    } else {
        BluetoothSDK.hangUpCall(
            mac,
            number,
            PrisaVanWatchControlHelper.TaggedSettingCallback("hangUpCall", sendOnce, settle, true)

        )
    }
    // The timeout runs in a child coroutine because awaitClose below suspends this one until the
    // channel closes.
    launch {
        this@updateMobCallStatusPhoneFlow.closeOnMobCallTimeout(ref)
    }
    awaitClose(MobCallStatusCloseHandler(ref))
}
