/*
 * Asks the connected watch for its calendar support and count, with showAuthDialog set to true.
 * Errors are logged, and results go to CalendarCountCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

suspend fun countCalendar() {
    requestWhenConnected(showAuthDialog = true) { getWatchControlHelper()?.supportAndCalendarCount }
        .catch { e ->
            e_2.g(5, " getCalendarCount exception: ", e.message)
        }
        .collect(CalendarCountCollector)
}
