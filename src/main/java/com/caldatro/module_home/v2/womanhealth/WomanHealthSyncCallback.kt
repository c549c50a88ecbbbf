/*
 * Handles a server menstrual-record response by logging the returned list and passing it to
 * syncMenstrualToService on the IO dispatcher. If the data is null, nothing happens.
 */
package com.caldatro.module_home.v2.womanhealth

import androidx.lifecycle.viewModelScope
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WomanHealthSyncCallback(
    val viewModel: WomanHealthViewModel
) : (ApiLsResponse<*>) -> Unit {

    override fun invoke(response: ApiLsResponse<*>) {
        (response.data as List<*>?)?.let { newList ->
            // 记录服务器返回的经期数据
            LogUtil.b(viewModel.tag, "同步数据 getMenstrual 获取服务器经期 $newList")
            // Running in viewModelScope ties the sync to the view model's lifetime, and
            // Dispatchers.IO keeps it off the caller's thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                syncMenstrualToService(newList)
            }
        }
    }

}
