/*
 * Forwards calendar events and their config in one call; the result is null whenever the safe-call
 * receiver is null.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import com.brarivia.protocol.data.bean.CalendarConfig

internal suspend fun calendarEvent2WatchBlock(
    list: ArrayList<*>,
    config: CalendarConfig
): Any? = c.c(Unit)?.setCalendarEvent2Watch(list, config)
