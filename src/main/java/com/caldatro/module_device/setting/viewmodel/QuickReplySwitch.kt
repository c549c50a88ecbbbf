/*
 * Runs the quick-reply request through requestWhenConnected. Failures go to quickReplyErrorHandler
 * and each result goes to QuickReplyCollector, both with the view model and the on flag.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.QuickReplySwitch
 */
internal class QuickReplySwitch(
    private val enabled: Boolean,
    private val on: Boolean,
    private val viewModel: DeviceConfigViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // catch comes before collect, so it handles only upstream failures, not failures thrown by
        // QuickReplyCollector.
        requestWhenConnected(enabled, { quickReplyRequest(on) }).catch { cause ->
            quickReplyErrorHandler(viewModel, on, cause)
        }.collect(QuickReplyCollector(viewModel, on))
    }
}
