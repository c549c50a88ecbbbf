package com.caldatro.module_device.setting.viewmodel

import logging.log
import app.function.SuspendErrorHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 快捷回复开关 - 请求阶段出错
 */
class SwitchQuickReplyErrorHandler(
    private val viewModel: DeviceConfigViewModel,
    private val enabled: Boolean
) : SuspendErrorHandler {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        " switchQuickReply exception: ${e.message}".log(5)
        // The state still takes the requested value on failure, as QuickReplyCollector sets on
        // success.
        viewModel.highlandCareState.value = enabled
    }
}
