/*
 * Sets the watch's heart-rate monitoring interval from the chosen measure model and turns the SDK
 * callback into a single result on the channel. Success, error and a 20-second timeout all check
 * one shared flag, so whichever comes first ends the flow and the rest do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.data.HeartMeasureModel
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设置心率测量模式
 */
internal suspend fun ProducerScope<Any>.heartMeasureFlow(
    model: HeartMeasureModel
) {
    val sent = Ref.BooleanRef()

    // AUTO passes 10 to the SDK; any other model passes 0.
    val minute = if (model == HeartMeasureModel.AUTO) {
        10
    } else {
        0
    }
    BluetoothSDK.setHeartrateMonitorInterval(
        /* interval = */
        minute,
        /* callback = */
        PrisaVanWatchControlHelper.TaggedSettingCallback(
            /* logTag = */
            "setHeartMeasureMode ${minute}",
            /* onComplete = */
            HeartMeasureSendValue(sent, this),
            /* onError = */
            HeartMeasureCloseError(sent, this),
            true
        )
    )

    // 手动强制关闭通道 (20秒防挂起超时)
    launch {
        delay(20.seconds.inWholeMilliseconds)
        if (!sent.element) {
            sent.element = true
            this@heartMeasureFlow.cancel("callbackFlowOnce timeout")
        }
    }
    // Runs when the channel closes or is cancelled, so callbacks that arrive afterwards are
    // ignored.
    awaitClose {
        // 彻底标记为已完成，后续生命周期里的 invoke 一律拦截
        HeartMeasureMarkDone(sent).invoke()
    }
}
