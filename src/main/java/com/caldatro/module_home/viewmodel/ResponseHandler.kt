/*
 * Routes a network response by type. Type 0 saves a menstrual list through WomanHealthViewModel in
 * the background, and any other value publishes step details on a DailyActDetailsViewModel.
 */
package com.caldatro.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResponseHandler(
    val viewModel: BaseViewModel,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(resource: Any?) {
        when (type) {
            0 -> {
                // Both branches cast the view model and the response unchecked, so pairing a type
                // with the wrong view model throws ClassCastException.
                val wmhvm = viewModel as WomanHealthViewModel
                val resourceList = (resource as ApiLsResponse<*>).data as List<*>?
                if (resourceList == null) return
                LogUtil.log(
                    wmhvm.tag,
                    "同步数据 getMenstrual 获取服务器经期 $resourceList"
                )
                // Saving runs on the IO dispatcher in viewModelScope, so it is cancelled when the
                // view model is cleared.
                wmhvm.viewModelScope.launch(Dispatchers.IO) {
                    WomanHealthViewModel.saveMenstrualList(resourceList)
                }
            }
            else -> {
                val ddavm = viewModel as DailyActDetailsViewModel
                val response = resource as ApiLsResponse<*>
                @Suppress("UNCHECKED_CAST")
                val liveData = ddavm.stepDetailsLiveData as MutableLiveData<ApiLsResponse<*>>
                // Assigning value directly requires this to run on the main thread.
                liveData.value = response
                LogUtil.log(ddavm.tag, "getStepDayData 网络${response.data}")
            }
        }
    }

}
