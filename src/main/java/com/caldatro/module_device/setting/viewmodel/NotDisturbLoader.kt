/*
 * Runs the do-not-disturb request once connected and feeds each result to NotDisturbCollector.
 * Because catch sits before collect, only failures in the request are silenced.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.catch

/**
 * 勿扰模式
 */
internal class NotDisturbLoader(private val viewModel: DeviceConfigViewModel) {
    suspend fun load() {
        com.caldatro.haylou.ext.requestWhenConnected<Boolean>(block = NotDisturbRequest())
            .catch(NotDisturbErrorHandler())
            .collect(NotDisturbCollector(viewModel))
    }
}
