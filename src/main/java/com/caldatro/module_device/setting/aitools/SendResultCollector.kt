package com.caldatro.module_device.setting.aitools

import kotlinx.coroutines.flow.FlowCollector

internal class SendResultCollector(private val viewModel: AiToolsViewModel) : FlowCollector<Boolean?> {
    /**
     * Posts true only when the emitted value is true; null and false post false.
     */
    override suspend fun emit(value: Boolean?) {
        viewModel.run {
            stopLoading()
            sendResultLiveData.postValue(value == true)
        }
    }
}
