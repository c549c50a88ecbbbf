/*
 * Runs the helper's setAiToolsList call through requestWhenConnected and stops loading on any
 * error. SendResultCollector then stops loading and posts whether the emitted result was true.
 */
package com.caldatro.module_device.setting.aitools

import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.business.bean.AiAgentBean
import kotlinx.coroutines.flow.catch

internal class SendAiAgentToDeviceLambda(
    private val list: ArrayList<AiAgentBean>,
    private val viewModel: AiToolsViewModel
) {
    suspend operator fun invoke() = requestWhenConnected(true) {
        SendAiAgentHelperLambda(list).invoke()
    }.catch {
        SendAiAgentErrorLambda(viewModel).invoke(this, it)
    }.collect(
        SendResultCollector(viewModel)
    )
}
