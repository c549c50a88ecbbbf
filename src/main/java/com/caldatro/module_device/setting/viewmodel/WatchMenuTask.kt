/*
 * Sends a new watch menu order as raw bytes through requestWhenConnected. An exception shows a
 * toast, and each emitted result sets loadingState to true.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.flow.catch

/**
 * 手表菜单排序 - 协程任务
 */
class WatchMenuTask(
    private val menuOrder: ByteArray,
    private val viewModel: DeviceConfigViewModel,
) {

    suspend operator fun invoke() {
        requestWhenConnected(true, {
            c.c(Unit)?.setWatchMenuOrder(menuOrder)
        }).catch {
            showToastWithDuration(it.message, true)
        }.collect {
            // This is not reached after an exception, so loadingState stays unchanged then.
            viewModel.loadingState.value = true
        }
    }
}
