/*
 * Sends the SOS on/off request through requestWhenConnected, logging failures with SosErrorHandler
 * and applying results with SosStatusCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.SosSwitch
 */
internal class SosSwitch(
    private val viewModel: DeviceConfigViewModel,
    private val enabled: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The first argument is always true. Because catch comes before collect, errors thrown
        // inside SosStatusCollector are not caught.
        requestWhenConnected(true, SosSwitchRequest(enabled))
            .catch { SosErrorHandler().invoke(it) }.collect(SosStatusCollector<Any?>(viewModel, enabled))
    }
}
