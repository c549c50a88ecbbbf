package com.caldatro.haylou.service.watch.prisavan

import androidx.appcompat.app.j
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.SetElectronicCard
import com.brarivia.protocol.data.bean.ElectronicCard
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设置电子卡片
 */
internal suspend fun ProducerScope<ElectronicCard>.electronicCardFlow(
    param: SetElectronicCard.SetElectronicCardParam,
    entity: ElectronicCard,
) {
    // One-shot flag shared by success, error and timeout. The first to set it wins and the rest do
    // nothing.
    val sent = Ref.BooleanRef()

    BluetoothSDK.setElectronicCard(
        param,
        PrisaVanWatchControlHelper.SetElectronicCardCallback(
            /* onError = */
            ElectronicCardCloseError(sent, this),
            /* onSuccess = */
            ElectronicCardSendValue(sent, this),
            /* dataEntity = */
            entity
        )
    )

    // If neither callback has set the flag within 20 s (20000 ms), the timeout claims it, so a
    // late reply is dropped.
    launch {
        delay(20.seconds.inWholeMilliseconds)
        if (!sent.element) {
            sent.element = true
            j.f("callbackFlowOnce timeout", this@electronicCardFlow)
        }
    }
    // Suspends until the channel closes, then marks the flag so callbacks arriving afterwards are
    // ignored.
    awaitClose {
        ElectronicCardMarkDone(sent).invoke()
    }
}
