package com.caldatro.module_device.setting.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import app.util.AppLogger

internal class QuickReplyContentCollector(
    private val viewModel: DeviceConfigViewModel,
) : FlowCollector<List<*>> {
    /**
     * An empty list logs size 0 and still replaces the stored replies.
     */
    override suspend fun emit(value: List<*>) {
        AppLogger.log(value.size, Log.INFO, " getQuickReplyContent  success ")
        viewModel.quickReplies.value = value
    }
}
