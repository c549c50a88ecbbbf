package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import java.util.concurrent.TimeoutException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * 将 [BluetoothSDK.getElectronicCardValue] 封装为冷流。
 *
 * @param cardType 电子卡类型
 */
fun electronicCardFlow(cardType: Int): Flow<String> = callbackFlow {
    // 只处理第一次回调、超时或取消
    var finished = false
    // Whichever of error, success, timeout or cancellation comes first sets finished, and the rest
    // are skipped.
    BluetoothSDK.getElectronicCardValue(
        cardType,
        PrisaVanWatchControlHelper.ElectronicCardCallback(
            onError = {
                if (!finished) {
                    finished = true
                    close(it)
                }
            },
            onSuccess = {
                if (!finished) {
                    finished = true
                    // On success exactly one string is emitted, and then the flow completes.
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
