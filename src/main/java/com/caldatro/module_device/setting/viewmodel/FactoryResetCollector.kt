/*
 * For each emitted value it waits two seconds, passes the stored device mac to h.y, then clears
 * the setting config data. It then sets resetSuccess on the view model, logs, and stops the view
 * model's loading state.
 */
package com.caldatro.module_device.setting.viewmodel

import com.google.common.base.h
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FactoryResetCollector<T>(
    private val viewModel: DeviceConfigViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        delay(2000.milliseconds)
        h.y(WatchDataHelper.sppDeviceMac)
        WatchDataHelper.clearSettingConfigData()
        viewModel.resetSuccess.value = true
        LogUtil.i("解绑")
        viewModel.stopLoading()
    }

}
