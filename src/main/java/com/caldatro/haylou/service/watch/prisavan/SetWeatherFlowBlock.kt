/*
 * Sends a weather forecast to the watch through BluetoothSDK.setWeather and completes the producer
 * scope only once. It uses the same first-outcome-wins pattern of success, error or 20-second
 * timeout, guarded by a shared BooleanRef.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.data.bean.WeatherInfo
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setWeatherFlowBlock(
    listInternal: List<WeatherInfo>, helper: PrisaVanWatchControlHelper, tag: String
) {
    val finished = Ref.BooleanRef()
    val onSuccess: (Any?) -> Unit = { result: Any? ->
        if (!finished.element) {
            finished.element = true
            trySend(result)
            close()
        }
    }
    val onError: (Throwable) -> Unit = { error: Throwable ->
        if (!finished.element) {
            finished.element = true
            close(error)
        }
    }
    // At least three entries are needed; the first is today and the rest become forecast days, so
    // a list of size 3 sends today plus 2 days.
    if (listInternal.size > 2) {
        val today = listInternal[0]
        val todayConverted = helper.toWeather(today)
        val days = listInternal.subList(1, listInternal.size).map { helper.toWeather(it) }
        val weatherLog = "setWeather $tag $todayConverted "
        BluetoothSDK.setWeather(
            tag,
            todayConverted,
            days,
            PrisaVanWatchControlHelper.TaggedSettingCallback(
                weatherLog, onSuccess, onError, true
            )
        )
    } else { // 异常情况
        // Fails the flow at once; the timer started below then sees finished set and does nothing.
        onError.invoke(RuntimeException("天气列表size异常 ${listInternal.size}"))
    }
    // Cancels the scope if no callback arrives within 20 seconds.
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!finished.element) {
            finished.element = true
            this@setWeatherFlowBlock.cancel("callbackFlowOnce timeout")
        }
    }
    awaitClose { // Flow 被取消时，停止收集
        finished.element = true
    }

}
