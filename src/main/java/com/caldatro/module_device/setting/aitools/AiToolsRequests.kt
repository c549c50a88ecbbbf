package com.caldatro.module_device.setting.aitools

import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.business.bean.AiAgentBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** Asks the connected watch for its AI agent list; a failed request posts null. */
fun AiToolsViewModel.fetchAiAgentList() {
    viewModelScope.launch {
        requestWhenConnected { getWatchControlHelper()?.getAiToolsList() }
            .catch { aiAgentListLiveData.value = null }
            .collect { aiAgentListLiveData.value = it }
    }
}

/** Sends the list, in its order, to the watch and posts whether the watch took it. */
fun AiToolsViewModel.sendAiAgentToDevice(list: List<AiAgentBean>) {
    viewModelScope.launch {
        requestWhenConnected { getWatchControlHelper()?.setAiToolsList(list) }
            .catch { sendResultLiveData.value = false }
            .collect { sendResultLiveData.value = it }
    }
}
