/*
 * Reacts to each emitted value of a quick-reply toggle by saving the new enableMsgReply flag into
 * the watch config, writing a disk log, and then mirroring the flag in the view model's
 * highlandCareState.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import logging.log
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import rf.LogExporter

/**
 * 快捷回复开关 - 数据收集阶段
 */
class QuickReplyCollector<T>(
    private val viewModel: DeviceConfigViewModel,
    private val enabled: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val stat = WatchDataHelper.getWatchData()
        stat.enableMsgReply = enabled
        WatchConfigHolder.updateWatchConfig(stat)
        LogExporter.writeToDiskCacheNow(" switchQuickReply  success ", 4)
        viewModel.highlandCareState.value = enabled
    }

    /**
     * The companion only logs content-setting success; collect(QuickReplyCollector) in
     * SetQuickReplyContentLambda passes this object, not a toggle instance.
     */
    companion object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            "Ls19 setQuickReplyContent  success ".log(4)
        }
    }
}
