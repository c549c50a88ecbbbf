package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.util.AppLogger

class QuickReplyContentCollector(
    private val viewModel: DeviceConfigViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-list value throws ClassCastException here; element types are not checked until
        // they are read.
        @Suppress("UNCHECKED_CAST")
        val quickReplyList = value as List<String>
        AppLogger.logCount(quickReplyList.size, 4, " getAppQuickReplyList  success ")
        viewModel.appQuickReplies.value = quickReplyList
    }
}
