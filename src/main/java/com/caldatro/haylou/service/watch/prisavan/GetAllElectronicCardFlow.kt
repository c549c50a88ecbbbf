/*
 * Bridges the SDK's callback-based electronic-card fetch into a producer scope that yields at most
 * one list.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.data.bean.ElectronicCard
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 单次回调转 Flow：成功时发送数据并关闭，出错时带异常关闭，20 秒内未回调则按超时处理；Flow 关闭后忽略之后的回调。
 */
suspend fun ProducerScope<List<ElectronicCard>>.getAllElectronicCardFlow() {
    // Shared by the success, error, timer and close handlers; whichever sets it first wins, and
    // the others see true and skip.
    val done = Ref.BooleanRef()
    val onSuccess = ElectronicCardSuccessHandler(done, this)
    val onError = ElectronicCardErrorHandler(done, this)
    BluetoothSDK.getAllElectronicCard(GetAllElectronicCardCallback(onError, onSuccess))
    // The timer is a child of this scope, launched only after the request is issued.
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!done.element) {
            done.element = true
            this@getAllElectronicCardFlow.cancel("callbackFlowOnce timeout")
        }
    }
    // Suspends until the channel closes through success, error, timeout or collector cancellation.
    awaitClose(ElectronicCardCloseHandler(done))
}
