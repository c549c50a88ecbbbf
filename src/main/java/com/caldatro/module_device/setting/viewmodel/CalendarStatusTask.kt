/*
 * Returns the flow that reads the watch's calendarStatus once connected; the caller collects it.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected

suspend fun fetchCalendarStatus() =
    requestWhenConnected(showAuthDialog = true) { getWatchControlHelper()?.calendarStatus }
