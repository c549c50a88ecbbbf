/*
 * Two collectors write quick-reply results into the view model: the outer one takes an untyped
 * value, casts it to a list of strings and sets appQuickReplies, while QuickReplies takes a list
 * as is.
 */
package com.caldatro.module_device.setting.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import app.util.AppLogger

class QuickReplyContentCollector(
    private val viewModel: DeviceConfigViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val quickReplyList = value as List<String>
        AppLogger.logCount(quickReplyList.size, 4, " getAppQuickReplyList  success ")
        viewModel.appQuickReplies.value = quickReplyList
    }

    /**
     * The collector of getQuickReplyContent: it feeds quickReplies, where the outer class feeds
     * appQuickReplies.
     */
    internal class QuickReplies(
        private val viewModel: DeviceConfigViewModel,
    ) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            AppLogger.log(value.size, Log.INFO, " getQuickReplyContent  success ")
            viewModel.quickReplies.value = value
        }
    }
}
