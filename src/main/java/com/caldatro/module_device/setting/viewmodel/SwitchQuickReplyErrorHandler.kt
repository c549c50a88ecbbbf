package com.caldatro.module_device.setting.viewmodel

import logging.log
import com.caldatro.lib_common.bean.WatchDataHelper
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
        // On failure the state takes the stored value, which only QuickReplyCollector changes,
        // on success.
        viewModel.highlandCareState.value = WatchDataHelper.getWatchData().isEnableMsgReply
    }
}
