/*
 * Holds two SDK wrappers for electronic cards. The top-level function reads a card value by type
 * as a one-shot flow that ends on the first result, error or 20-second TimeoutException. The
 * extension overload sets a card from inside a caller's producer scope and shares one mutable
 * boolean among the SDK handler objects, the timeout and the close hook, so that only the first
 * event acts.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import java.util.concurrent.TimeoutException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetElectronicCard
import com.brarivia.protocol.data.bean.ElectronicCard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * 将 [BluetoothSDK.getElectronicCardValue] 封装为冷流。
 *
 * @param cardType 电子卡类型
 */
fun electronicCardFlow(cardType: Int): Flow<String> = callbackFlow {
    // 只处理第一次回调、超时或取消
    var finished = false
    BluetoothSDK.getElectronicCardValue(
        cardType,
        ElectronicCardCallback(
            error = {
                if (!finished) {
                    finished = true
                    close(it)
                }
            },
            success = {
                if (!finished) {
                    finished = true
                    trySend(it)
                    close()
                }
            },
        )
    )
    launch {
        delay(20.seconds)
        if (!finished) {
            finished = true
            close(TimeoutException("callbackFlowOnce timeout"))
        }
    }
    awaitClose { finished = true }
}

/**
 * 设置电子卡片
 */
internal suspend fun ProducerScope<ElectronicCard>.electronicCardFlow(
    param: SetElectronicCard.SetElectronicCardParam,
    entity: ElectronicCard,
) {
    // A heap-held flag lets the handler objects, the timer and the close hook all read and write
    // the same value.
    val sent = Ref.BooleanRef()

    BluetoothSDK.setElectronicCard(
        param,
        SetElectronicCardCallback(
            /* onError = */
            ElectronicCardCloseError(sent, this),
            /* onSuccess = */
            ElectronicCardSendValue(sent, this),
            /* dataEntity = */
            entity
        )
    )

    launch {
        delay(20.seconds.inWholeMilliseconds)
        if (!sent.element) {
            sent.element = true
            // Unlike the read flow, a timeout here cancels the caller's producer scope instead of
            // closing it with a TimeoutException, so collectors see a cancellation.
            this@electronicCardFlow.cancel("callbackFlowOnce timeout")
        }
    }
    // Suspends until the channel is closed or cancelled, which keeps the timer and callbacks alive
    // for the lifetime of the scope.
    awaitClose {
        ElectronicCardMarkDone(sent).invoke()
    }
}
