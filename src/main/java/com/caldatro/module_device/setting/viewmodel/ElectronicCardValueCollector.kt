package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class ElectronicCardValueCollector(
    private val viewModel: DeviceConfigViewModel,
) : FlowCollector<String?> {
    /**
     * Null values are logged and stored too, replacing any earlier value with null.
     */
    override suspend fun emit(value: String?) {
        e_2.g(Log.INFO, "Ls20 getElectronicCardValue  success ", value)
        viewModel.deviceName.value = value
    }
}
