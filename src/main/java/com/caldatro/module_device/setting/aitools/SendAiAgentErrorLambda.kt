/*
 * On a failed send, only stops loading; no send result is posted.
 */
package com.caldatro.module_device.setting.aitools

import kotlinx.coroutines.flow.FlowCollector

internal class SendAiAgentErrorLambda(private val viewModel: AiToolsViewModel) {
    suspend operator fun invoke(fc: FlowCollector<*>, t: Throwable) {
        viewModel.stopLoading()
    }
}
