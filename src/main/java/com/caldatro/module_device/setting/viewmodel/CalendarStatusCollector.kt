/*
 * Writes each Boolean that the calendar-status flow emits straight into the view model's
 * spo2AutoState, replacing the previous value.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class CalendarStatusCollector(
    private val viewModel: DeviceConfigViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.spo2AutoState.value = value
    }
}
