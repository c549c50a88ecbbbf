/*
 * Converts each AiAgentBean into an SDK AiAgent, taking the type from its code and copying the
 * on/off state, then sends the list to the watch through setAiAgents. The result callback, error
 * callback, 20-second watchdog and awaitClose handler share one flag. Whichever of them fires
 * first ends the flow, and the rest then do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AIAgentType
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiAgent
import com.brarivia.protocol.business.bean.AiAgentBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/** 设置手表 AI 工具列表，结果只回调一次。 */
internal class SetAiToolsFlow(
    private val items: List<AiAgentBean>,
) {
    suspend fun run(scope: ProducerScope<Boolean>) {
        val finished = booleanArrayOf(false)
        val onSuccess = SetAiToolsResultCallback(finished, scope)
        val onError = SetAiToolsErrorCallback(finished, scope)
        // An empty items list is still sent, as an empty list.
        val list =
            items.map {
                AiAgent().apply {
                    type = AIAgentType.fromCode(it.type)
                    isOn = it.isOn
                }
            }
        BluetoothSDK.setAiAgents(
            list,
            PrisaVanWatchControlHelper.TaggedBoolCallback("setAiToolsList", onSuccess, onError),
        )
        scope.launch { SetAiToolsTimeoutWatchdog(finished, scope).run() }
        scope.awaitClose(SetAiToolsCancelCallback(finished))
    }
}
