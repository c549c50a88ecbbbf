/*
 * Runs one delete-world-clock-cities request as a callback flow that ends after its first outcome.
 * Success sends the Boolean result and closes the channel, and failure closes it with the error. A
 * 20-second timer cancels the scope if neither arrives. The shared callbackFlowOnce flag lets only
 * whichever of these fires first act, and awaitClose keeps produce suspended until then.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 删除世界时钟城市的callbackFlowOnce模板
 */
class DelClockCityFlowProducer(private val cities: List<Number>) {
    /**
     * Indices come in zero-based and are truncated by toInt(), so [0, 2] is sent to the SDK as [1,
     * 3].
     */
    suspend fun produce(scope: ProducerScope<Boolean>) {

        var callbackFlowOnce = false
        val onSuccessFunction: (Boolean) -> Unit = {
            if (!callbackFlowOnce) {
                callbackFlowOnce = true
                scope.trySend(it)
                scope.close()
            }
        }
        val onErrorFunction: (Throwable) -> Unit = {
            if (!callbackFlowOnce) {
                callbackFlowOnce = true
                scope.close(it)
            }
        }
        //提交前每个城市索引加1
        BluetoothSDK.delWorldClockCities(
            cities.map { it.toInt() + 1 },
            DelWorldClockCitiesCallback(onErrorFunction, onSuccessFunction)
        )
        //20秒内没有回调则按超时处理
        scope.launch {
            delay(20.toDuration(DurationUnit.SECONDS))
            if (!callbackFlowOnce) {
                callbackFlowOnce = true
                scope.cancel("callbackFlowOnce timeout")
            }
        }
        // Setting the flag here means a late SDK callback or the pending timer does nothing once
        // the channel is closed or cancelled.
        scope.awaitClose { callbackFlowOnce = true }
    }
}
