/*
 * Runs the calendar-status request through requestWhenConnected. Catch logs any failure and ends
 * the flow without rethrowing, and the collector stores each result in spo2AutoState.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

suspend fun DeviceConfigViewModel.collectCalendarStatus() {
    requestWhenConnected(true, CalendarStatusRequest())
        .catch { throwable -> handleCalendarStatusError(throwable) }
        .collect(CalendarStatusCollector(this))
}
