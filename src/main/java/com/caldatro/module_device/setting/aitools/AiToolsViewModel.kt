/*
 * Holds the AI agent list and the send outcome as LiveData; the lambda classes in this package
 * fill both with postValue.
 */
package com.caldatro.module_device.setting.aitools

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.business.bean.AiAgentBean

class AiToolsViewModel(application: Application) : BaseViewModel(application) {
    val aiAgentListLiveData = MutableLiveData<List<AiAgentBean>?>()
    val sendResultLiveData = MutableLiveData<Boolean>()
}
