/*
 * Runs the quick-reply request through requestWhenConnected. Catch passes any error to its handler
 * without rethrowing, and each emitted list goes to the collector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

suspend fun DeviceConfigViewModel.collectQuickReplyContent() {
    requestWhenConnected(true, QuickReplyContentRequest())
        .catch { throwable -> handleQuickReplyContentError(throwable) }
        .collect(QuickReplyContentCollector(this))
}
