/*
 * Turns one SDK period-setting request into a one-shot producer. Whichever comes first, the SDK
 * callback or a 20-second timer, ends the channel: the callback sends its value and then closes,
 * while the timer closes with a timeout exception.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSetting
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SetWomenHealthConfigProducer(
    private val setting: PhysiologicalPeriodSetting,
    private val config: WomenHealthConfig
) {
    suspend fun produce(scope: ProducerScope<WomenHealthConfig>) {
        // Guard flag shared by the callback, the timer and the close handler, so that only one of
        // them ends the channel.
        val sent = Ref.BooleanRef()
        val callback = PhysiologicalPeriodCallback({ value ->
                if (!sent.element) {
                    sent.element = true
                    scope.trySend(value)
                    scope.close()
                }
            }, config)
        BluetoothSDK.setPhysiologicalPeriodSetting(setting, callback)
        scope.launch {
            delay(20L.toDuration(DurationUnit.SECONDS))
            if (!sent.element) {
                sent.element = true
                scope.close(IllegalStateException("callbackFlowOnce timeout"))
            }
        }
        // Suspends until the channel closes; setting the flag here stops a late callback or timer
        // from acting.
        scope.awaitClose { sent.element = true }
    }
}
