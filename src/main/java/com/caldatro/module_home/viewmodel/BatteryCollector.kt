/*
 * Collects battery values from the flow and only logs each one under the view model's tag.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.utils.LogUtil

import kotlinx.coroutines.flow.FlowCollector

class BatteryCollector(private val viewModel: HomeViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        LogUtil.log(viewModel.tag, "collect, value is $value")
    }
}
