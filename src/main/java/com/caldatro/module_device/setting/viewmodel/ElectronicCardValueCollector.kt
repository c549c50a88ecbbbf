/*
 * Logs each electronic-card value that the flow emits and stores it in the view model's
 * deviceName, including a null value.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.log
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class ElectronicCardValueCollector(
    private val viewModel: DeviceConfigViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        "Ls20 getElectronicCardValue  success ${value}".log(Log.INFO)
        viewModel.deviceName.value = value
    }
}
