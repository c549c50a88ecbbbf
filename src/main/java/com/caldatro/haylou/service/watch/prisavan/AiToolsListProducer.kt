/*
 * Asks the watch SDK for its AI agent list and turns the one callback answer into a producer that
 * emits at most one list. A result is sent and the channel closed, an error closes it with that
 * exception, and a 20-second timer closes it with an IllegalStateException. Each path first checks
 * and sets the shared called flag, so later ones are skipped.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.brarivia.protocol.business.bean.AiAgentBean
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<AiAgentBean>>.produceAiToolsList() {
    // Guards against emitting or closing more than once
    val called = Ref.BooleanRef()
    BluetoothSDK.getAiAgents(
        AiAgentsListCallback(
            { result: List<AiAgentBean> ->
                if (!called.element) {
                    called.element = true
                    // trySend does not suspend, so it works inside the SDK callback, and close
                    // ends the flow after this one item.
                    this@produceAiToolsList.trySend(result)
                    this@produceAiToolsList.close()
                }
            },
            { e: Throwable ->
                if (!called.element) {
                    called.element = true
                    this@produceAiToolsList.close(e)
                }
            },
        )
    )
    // Fails the flow if the watch does not answer in time
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!called.element) {
            called.element = true
            this@produceAiToolsList.close(IllegalStateException("callbackFlowOnce timeout"))
        }
    }
    // Suspends until the channel closes or the collector cancels, and setting the flag here stops
    // a late callback or timer from acting.
    awaitClose { called.element = true }
}
