/*
 * Builds one unselected AiAgentBean per AIAgentType entry, in enum order, and posts the list, so
 * it can run off the main thread.
 */
package com.caldatro.module_device.setting.aitools

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AIAgentType
import com.brarivia.protocol.business.bean.AiAgentBean

internal class FetchAiAgentListLambda(private val viewModel: AiToolsViewModel) {

    operator fun invoke() {
        val result = AIAgentType.entries.mapTo(ArrayList()) { type ->
            AiAgentBean(type.code, false)
        }
        viewModel.aiAgentListLiveData.postValue(result)
    }
}
