/*
 * Reads the watch's calendar capacity, queries the phone's calendar events within it, and sends
 * them to the watch once connected. Success goes to SuccessCollector and failures to
 * onCalendarEventError.
 */
package com.caldatro.module_device.setting.viewmodel

import app.calendar.CalendarHelper
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.data.bean.CalendarConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun DeviceConfigViewModel.setCalendarEvent2Watch() {
    val helper = getWatchControlHelper()
    // This is null when there is no helper or its flow is empty. In that case the query falls back
    // to CalendarConfig(20, 0, 0), but null is still passed to the watch.
    val calenderCount = helper?.getSupportAndCalendarCount()?.firstOrNull()
    CalendarHelper.queryAllCalendarEvents(HyApplication.getContext(), calenderCount ?: CalendarConfig(20, 0, 0))
        .let {
            // The queried events arrive here as it. The block yields null when no helper is
            // available.
            requestWhenConnected(true, block = { helper?.setCalendarEvent2Watch(it, calenderCount) })
        }
        .catch { onCalendarEventError(it) }
        .collect(SuccessCollector)
}
