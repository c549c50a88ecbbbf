package com.caldatro.module_device.setting.aitools

import kotlinx.coroutines.flow.FlowCollector

internal class SendResultCollector(private val viewModel: AiToolsViewModel) : FlowCollector<Boolean?> {
    /**
     * Posts true for every emitted value, including null and false.
     */
    override suspend fun emit(value: Boolean?) {
        viewModel.run {
            stopLoading()
            sendResultLiveData.postValue(true)
        }
    }
}
