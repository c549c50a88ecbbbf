/*
 * Pushes the phone's calendar events to the watch. It stops early if there is no control helper,
 * if READ_CALENDAR is not granted, if the watch's calendar status is missing or false, or if no
 * calendar config arrives. Events are capped at the config's maxCount before sending, and the send
 * flow is drained with NoOpCollector. Any throwable, including ones from the flows, is logged and
 * swallowed.
 */
package com.caldatro.haylou.db.datahelper

import android.Manifest.permission.READ_CALENDAR
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.calendar.CalendarHelper
import rf.LogExporter
import logging.Logger2
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun updateCalendar() {
    try {
        Logger2.i("updateCalendar ...")

        val wch = getWatchControlHelper() ?: return

        if (ContextCompat.checkSelfPermission(HyApplication.getContext(), READ_CALENDAR)
            != PackageManager.PERMISSION_GRANTED) {
            LogExporter.writeLog("updateCalendar 权限不足", 3)

            return
        }

        // Only the first emitted status is used; an empty flow gives null.
        val calendarStatus = wch.getCalendarStatus().firstOrNull()

        if (calendarStatus == null) {
            LogExporter.writeLog("updateCalendar getCalendarStatus failed", 3)
            return
        }
        if (!calendarStatus) {
            return
        }
        LogExporter.writeLog("updateCalendar getCalendarStatus is true", 3)

        val calendarConfig = wch.getSupportAndCalendarCount().firstOrNull()

        if (calendarConfig == null) {
            LogExporter.writeLog("updateCalendar count 0", 3)

            return
        } else {
            LogExporter.writeLog("当前日历同步打开，可同步日程数量为：$calendarConfig", 3)

            val events = CalendarHelper.queryAllCalendarEvents(HyApplication.getContext(), calendarConfig)
            // subList keeps the first maxCount events in query order.
            val eventsList = if (events.size <= calendarConfig.maxCount) {
                events
            } else {
                events.subList(0, calendarConfig.maxCount)
            }
            wch.setCalendarEvent2Watch(eventsList, calendarConfig).collect(NoOpCollector)

        }
    } catch (e: Throwable) {
        LogExporter.writeLog("updateCalendar error ${e.message}")
    }
}
