/*
 * Reads the watch's 12H/24H time format once connected and hands each result to
 * TimeFormatCollector, which stores and publishes it.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

/**
 * 同步设备的 时间格式 12H/24H
 */
suspend fun DeviceConfigViewModel.syncTimeFormat1() {
    requestWhenConnected(logArg = true) { c.c(Unit)?.getTimeFormat() }
        .catch { }
        .collect(TimeFormatCollector(this))
}
