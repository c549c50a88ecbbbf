/*
 * Runs factoryResetRequest once connected. Upstream errors are only toasted, while emissions go to
 * FactoryResetCollector, which finishes the reset on this view model.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

internal suspend fun DeviceConfigViewModel.factoryResetJob() {
    requestWhenConnected(true) {
        factoryResetRequest(Unit)
    }.catch { error ->
        factoryResetError(error)
    }.collect(FactoryResetCollector<Any?>(this))
}
