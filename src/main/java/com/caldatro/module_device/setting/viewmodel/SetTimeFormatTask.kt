/*
 * Sends the chosen 12/24-hour format to the watch through requestWhenConnected. An exception shows
 * a toast. Each emitted result stores the format in WatchDataHelper, passes the watch data to
 * WatchConfigHolder and sets flagState.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.flow.catch

/**
 * 24/12小时制 - 协程任务
 */
class SetTimeFormatTask(
    private val viewModel: DeviceConfigViewModel,
    private val use24Hour: Boolean
) {

    suspend operator fun invoke() {
        requestWhenConnected(true, {
            c.c(Unit)?.setTimeFormat(use24Hour)
        }).catch {
            showToastWithDuration(it.message, true)
        }.collect {
            val stat = WatchDataHelper.getWatchData()
            // The stored code is 1 for 24-hour and 2 for 12-hour.
            WatchDataHelper.setTimeFormat(if (use24Hour) 1 else 2)
            WatchConfigHolder.updateWatchConfig(stat)
            viewModel.flagState.value = use24Hour
        }
    }
}
