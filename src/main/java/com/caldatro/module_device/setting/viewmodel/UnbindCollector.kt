/*
 * Handles a Boolean result by turning on the view model's loading state and logging the unbind.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.utils.LogUtil
import kotlinx.coroutines.flow.FlowCollector

class UnbindCollector<T>(private val viewModel: DeviceConfigViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Boolean
        viewModel.loadingState.value = true
        LogUtil.logInfo("解绑")
    }
}
