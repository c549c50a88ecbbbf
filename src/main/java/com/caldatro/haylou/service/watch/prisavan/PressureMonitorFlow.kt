/*
 * Switches all-day stress monitoring on or off through the SDK and reports the reply as one item:
 * success sends the value and closes, while an error closes with that throwable.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 华沃24小时压力监测适配。
 */
internal suspend fun ProducerScope<Any?>.setAllDayPressureMonitorFlow(value: Boolean) {
    // Shared by the callbacks, the 20-second timer and awaitClose, so only the first of them acts.
    val settled = Ref.BooleanRef()
    val onSuccess = { v: Any? ->
        if (!settled.element) {
            settled.element = true
            trySend(v)
            close()
        }
    }
    val onError = { t: Throwable ->
        if (!settled.element) {
            settled.element = true
            close(t)
        }
    }
    BluetoothSDK.setStressMonitorEnable(
        value,
        PrisaVanWatchControlHelper.TaggedSettingCallback(
            "setAllDayPressureMonitor $value",
            onSuccess,
            onError,
            true,
        ),
    )
    // 20秒超时兜底
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!settled.element) {
            settled.element = true
            this@setAllDayPressureMonitorFlow.cancel("callbackFlowOnce timeout")
        }
    }

    // Suspends until the channel is closed or cancelled; setting the flag here stops late
    // callbacks from sending.
    awaitClose { settled.element = true }
}
