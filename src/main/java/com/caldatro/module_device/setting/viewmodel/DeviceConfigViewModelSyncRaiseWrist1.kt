/*
 * Reads the raise-wrist setting once connected and hands each result to RaiseWristCollector, which
 * stores and publishes it.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

/**
 * 抬腕亮屏
 */
suspend fun DeviceConfigViewModel.syncRaiseWrist1() {
    requestWhenConnected(logArg = true) { c.c(Unit)?.getRaiseUpEnable() }
        .catch { }
        .collect(RaiseWristCollector(this))
}
